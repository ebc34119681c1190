package com.applovin.adview;

import com.applovin.impl.adview.ap;

/**
 * Reports the playback start time of the video view to the interstitial activity.
 */
class h implements Runnable {
  final AppLovinInterstitialActivity b;
  final ap                           a;

  h(final AppLovinInterstitialActivity activity, final ap adView) {
    this.b = activity;
    this.a = adView;
  }

  @Override
  public void run() {
    // Read at run time, so the value reflects the view's state when this task executes.
    final long timestamp = a.g();

    // The true flag marks this report as the start time.
    AppLovinInterstitialActivity.access$4400(b, b.M, true, timestamp);
  }
}
