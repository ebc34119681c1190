/*
 * Relays an ad's display events to the interstitial activity held in a; a displayed ad is stored
 * in the activity's g field, and access$4900 runs only while the activity's i flag is false.
 */
package com.applovin.adview;

import com.applovin.impl.sdk.AppLovinAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Forwards ad displayed/hidden events to the interstitial activity.
 */
class k implements AppLovinAdDisplayListener {
  final AppLovinInterstitialActivity a;

  k(AppLovinInterstitialActivity activity) {
    this.a = activity;
  }

  @Override
  public void adDisplayed(AppLovinAd ad) {
    // The cast throws ClassCastException for any ad that is not an AppLovinAdImpl.
    a.g = (AppLovinAdImpl) ad;

    if (!a.i) {
      AppLovinInterstitialActivity.access$4900(a, ad);
    }
  }

  @Override
  public void adHidden(AppLovinAd ad) {
    AppLovinInterstitialActivity.access$4500(a, ad);
  }
}
