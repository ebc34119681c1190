// Stand-in for the StartApp SDK's entry point (not served to this build): does nothing, no network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String devId, String appId, boolean returnAds) {
    }
}
