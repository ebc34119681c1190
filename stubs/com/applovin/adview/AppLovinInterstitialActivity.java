// Stand-in for the AppLovin SDK's interstitial screen (not served to this build): holds what the
// callbacks g, h, i and k use; since no ad is ever ready, nothing starts it.
package com.applovin.adview;

import com.applovin.impl.sdk.AppLovinAdImpl;
import com.applovin.sdk.AppLovinAd;

import java.util.UUID;

public class AppLovinInterstitialActivity {

    String M;
    AppLovinAdImpl g;
    boolean i;

    static void access$4300(AppLovinInterstitialActivity activity, int index, UUID uuid) {
    }

    static void access$4400(AppLovinInterstitialActivity activity, String event, boolean start, long time) {
    }

    static void access$4500(AppLovinInterstitialActivity activity, AppLovinAd ad) {
    }

    static void access$4900(AppLovinInterstitialActivity activity, AppLovinAd ad) {
    }
}
