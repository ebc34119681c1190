package com.applovin.adview;

import java.util.UUID;

/**
 * Passes the stored index and UUID back to the interstitial activity when run.
 */
class g
        implements Runnable
{
    final AppLovinInterstitialActivity c;
    final int                          a;
    final UUID                         b;

    g(AppLovinInterstitialActivity activity, final int index, final UUID uuid)
    {
        this.c = activity;
        this.a = index;
        this.b = uuid;
    }

    @Override
    public void run()
    {
        // Forwards the index and UUID captured at construction unchanged; the activity decides
        // what they mean.
        AppLovinInterstitialActivity.access$4300( c, a, b );
    }
}
