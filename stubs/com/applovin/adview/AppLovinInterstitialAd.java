// Stand-in for the AppLovin SDK's interstitial (not served to this build): never has an ad ready,
// no network.
package com.applovin.adview;

import android.content.Context;

public class AppLovinInterstitialAd {

    public static boolean isAdReadyToDisplay(Context context) {
        return false;
    }

    public static void show(Context context) {
    }
}
