package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (an ad service is not rebuilt): onAdLoaded() is told that
 * an interstitial has loaded.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
