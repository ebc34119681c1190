// Stand-in for the StartApp SDK's interstitial (not served to this build): loadAd makes an ad ready
// at once and showAd uses it up; nothing is drawn, no network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        boolean shown = ready;
        ready = false;
        return shown;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
