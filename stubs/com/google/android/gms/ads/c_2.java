package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request builder (an ad service is not rebuilt): a() builds the
 * request, which carries nothing.
 */
public class c_2 {

	public c_2 a() {
		return this;
	}
}
