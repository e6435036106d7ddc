/*
 * WebChromeClient for the fragment's WebView; it keeps the default video loading view and ignores
 * progress updates.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ChromeClientImpl extends WebChromeClient {

	final BrowserFragment owner;

	ChromeClientImpl(BrowserFragment f) {
		owner = f;
	}
	
	@Override
	public View getVideoLoadingProgressView()
	{
	
		return super.getVideoLoadingProgressView();
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) 
	{
		
	}

}
