/*
 * Keeps one interstitial in a static field shared app-wide: loadAd replaces it with a fresh
 * request, isAdAlreadyLoaded reports readiness, and showAd shows it once.
 */
package com.quavitec.logo.quiz.free;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobCahce {

	private static InterstitialAd interstitial;

	public static void loadAd(Context context) {
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(context.getResources().getString(
				R.string.interestial_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}

	public static boolean isAdAlreadyLoaded() {
		boolean status = false;
		if (interstitial != null) {
			status = interstitial.isLoaded();
		}

		return status;

	}

	public static void showAd() {

		if (interstitial != null) {
			interstitial.show();
			// After show the field is null, so isAdAlreadyLoaded returns false until loadAd runs
			// again.
			interstitial = null;
		}

	}

}
