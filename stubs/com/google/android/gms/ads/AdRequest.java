package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (an ad service is not rebuilt): its builder builds a
 * request that carries nothing.
 */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
