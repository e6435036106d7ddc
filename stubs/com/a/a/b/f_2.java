package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The image loader under its shrunk name: hands on to Universal Image Loader.
 */
public class f_2 extends ImageLoader {
	private static f_2 instance;

	public static synchronized f_2 a() {
		if (instance == null) {
			instance = new f_2();
		}
		return instance;
	}

	public void a(ImageLoaderConfiguration configuration) {
		init(configuration);
	}

	public void a(String uri, ImageView imageView) {
		displayImage(uri, imageView);
	}
}
