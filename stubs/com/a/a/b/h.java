package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The image loader's configuration builder under its shrunk name: hands on to Universal Image
 * Loader.
 */
public class h extends ImageLoaderConfiguration.Builder {

	public h(Context context) {
		super(context);
	}

	public ImageLoaderConfiguration a() {
		return build();
	}
}
