package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The image loader's display options under their shrunk name: holds Universal Image Loader's.
 */
public class d_2 {
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
