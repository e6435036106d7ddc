/*
 * Keeps history, the address field and the bookmark icon in step with the BrowserFragment's
 * WebView. onPageStarted reads every bookmark url into the owner's list, sets pageLoaded when the
 * new url matches one, and writes MainActivity's static button and url field. onPageFinished
 * stores one history row per new url, titled by host, and records it in lastUrl.
 * shouldOverrideUrlLoading hands urls starting with "market" to an ACTION_VIEW intent and loads
 * all others in the same view, returning true either way.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

final class BrowserWebViewClient extends WebViewClient {
	
	final BrowserFragment owner;

	BrowserWebViewClient(BrowserFragment f) {
		owner = f;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) 
	{
			super.onPageFinished(view, url);

			
			if(!owner.lastUrl.equals(url))  
			{	
	    	 	String title = url;
	    	 	
	
	      		// A blank page is not stored; instead the last recorded url is loaded again
	      		// through shouldOverrideUrlLoading.
	      		if(url.equals("about:blank")) 
	      		{
	      			shouldOverrideUrlLoading(view, owner.lastUrl);
	      			
		    	}
		    	else
		    	{
		    		if(!url.equals("")) 
		    		{
						if(url.startsWith("http") || url.startsWith("https")) {
							try {
								URL u = new URL(url);
								title = u.getHost();
								if(title.startsWith("www"))
									title = title.substring(4);
							}
							catch(MalformedURLException e) {
								// keep the full url as title
							}
						
						}
						else if(url.startsWith("www"))
							title = url.substring(4);
					}
	    	 		
	    			// The row is stamped with the day, month and year when the page loaded.
	    			Calendar visited = Calendar.getInstance();
	    			HistoryManager history = owner.dbHelper;
	    			// A writable database is opened on the shared helper before the insert.
	    			history.database = history.helper.getWritableDatabase();
	    			ContentValues values = new ContentValues();
	    			values.put("_title", title);
	    			values.put("_url", url);
	    			values.put("_day", visited.get(Calendar.DAY_OF_MONTH));
	    			// Calendar.MONTH is zero-based, the same form HistoryAdapter compares against.
	    			values.put("_month", visited.get(Calendar.MONTH));
	    			values.put("_year", visited.get(Calendar.YEAR));
	    			history.database.insert("history", null, values);
	    			System.out.println("welcome in History Data Insert Successfully");
	    	   		owner.lastUrl = url;

			}
		    	
		}
		
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) 
	{
		super.onPageStarted(view, url, favicon);
		BrowserFragment.webView.onPause();
		BrowserFragment.webView.onResume();
		// Resets MainActivity's bookmark click counter for the new page.
		MainActivity.bookmarkClicks = 0;
		
		Cursor cur = owner.dbHelper.getBookmarks();
    	while(cur.moveToNext())
    	{
    			    		
    		//Adding all the bookmarking urls in a list
    		owner.bookmarkUrls.add(cur.getString(2));
    		Log.d("TrBrowser", cur.getString(2));

    	}
    	cur.close();
    	
    	
    	// Stops at the first bookmark equal to the url, leaving pageLoaded true; each non-matching
    	// entry before it sets false.
    	for(int i = 0; i < owner.bookmarkUrls.size(); i++)
    	{
    		
    		if(url.equals(owner.bookmarkUrls.get(i)))
    		{
    			owner.pageLoaded = true;
    			break;
    			
    		}
    		else
    		owner.pageLoaded = false;		
    	}
    	
    	if(owner.pageLoaded)
    	{
    		
			MainActivity.bookmarkButton.setBackgroundResource(R.drawable.ic_bookmark2);  
    		
    	}
		
	
		// The address field shows the url as soon as loading starts, before the page finishes.
		MainActivity.urlField.setText(url);
		
	}

	

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		if(url.startsWith("market"))
		{
			
			 Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		     owner.getActivity().startActivity(marketIntent);
			
		}
		else 
		{
			
			view.loadUrl(url);
			
		}

		// Returning true means WebView does not load the url itself; for non-market urls the
		// loadUrl call above does it in the same view.
		return true;
	}


}
