package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's interstitial (an ad service is not rebuilt). A load request
 * reports "loaded" to the listener a second later, from the main looper, as a real ad would;
 * showing draws nothing and only counts the shows.
 */
public class e_2 {
	a_2 listener;
	public int shown;

	public e_2(Context context) {
	}

	public void a(String unitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(c_2 request) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				listener.a();
			}
		}, 1000);
	}

	public void a() {
		shown++;
	}
}
