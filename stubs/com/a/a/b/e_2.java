package com.a.a.b;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The image loader's display options builder under its shrunk name: a, b and c are the images
 * shown while loading, for an empty address and on failure; h, i and m turn on the memory cache,
 * the disk cache and EXIF; k holds the decoding options. a() hands them on to Universal Image Loader.
 */
public class e_2 {
	public int a;
	public int b;
	public int c;
	public boolean h;
	public boolean i;
	public boolean m;
	public BitmapFactory.Options k = new BitmapFactory.Options();

	public d_2 a() {
		return new d_2(new DisplayImageOptions.Builder()
				.showImageOnLoading(a)
				.showImageForEmptyUri(b)
				.showImageOnFail(c)
				.cacheInMemory(h)
				.cacheOnDisk(i)
				.considerExifParams(m)
				.decodingOptions(k)
				.build());
	}
}
