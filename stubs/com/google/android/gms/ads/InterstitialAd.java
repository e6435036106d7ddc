package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's interstitial (an ad service is not rebuilt). A load request
 * reports "loaded" to the listener a second later, from the main looper, as a real ad would;
 * showing draws nothing and only counts the shows.
 */
public class InterstitialAd {
	AdListener listener;
	public int shown;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String unitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always reports loaded after one second and ignores the request; real loads can fail.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				listener.onAdLoaded();
			}
		}, 1000);
	}

	public void show() {
		shown++;
	}
}
