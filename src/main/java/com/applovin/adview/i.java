package com.applovin.adview;

import com.applovin.impl.adview.ap;

/**
 * Reports the playback stop time of the video view to the interstitial activity.
 */
class i implements Runnable {
  final AppLovinInterstitialActivity b;
  final ap                           a;

  i(final AppLovinInterstitialActivity activity, final ap adView) {
    this.b = activity;
    this.a = adView;
  }

  @Override
  public void run() {
    final long timestamp = a.h();

    // The false flag marks this report as the stop time, read from a.h().
    AppLovinInterstitialActivity.access$4400(b, b.M, false, timestamp);
  }
}
