package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (an ad service is not rebuilt): a() is told that an
 * interstitial has loaded.
 */
public abstract class a_2 {

	public void a() {
	}
}
