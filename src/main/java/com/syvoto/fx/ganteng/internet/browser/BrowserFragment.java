/*
 * Hosts the app's single WebView and publishes it through a static field, so the static loadUrl,
 * goBack and goForward can drive it from other classes once onCreateView has run. onCreateView
 * inflates the layout, opens a HistoryManager and applies any saved WebView state. It then sets
 * JavaScript, plugins, wide viewport and zoom, and loads the url saved under "url" in the
 * "App_data" preferences. Finally it attaches download, chrome and view clients that each hold
 * this fragment and share its dbHelper, lastUrl, bookmarkUrls and pageLoaded.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

import java.util.ArrayList;
import java.util.Calendar;

public final class BrowserFragment extends Fragment{
	/**
	 * Null until onCreateView assigns it, and each newly created view replaces it.
	 */
	public static WebView webView = null;
	 HistoryManager dbHelper;
     String pendingUrl = null;
     int day;
     int month;
     int year;
     /**
      * Url of the last page written to history; BrowserWebViewClient compares each finished page
      * against it, so the same url finishing twice in a row adds one row.
      */
     public String lastUrl = "";
     View rootView;
     Calendar calendar;
     
     
     /**
      * Set by BrowserWebViewClient.onPageStarted when the starting url equals a stored bookmark
      * url.
      */
     static boolean pageLoaded = false;
     ArrayList bookmarkUrls = new ArrayList();
	SharedPreferences prefs;
     

     public static void loadUrl(String url) {
		
	// An empty url is ignored.
	if (!url.equals("")) {
   		webView.loadUrl(url);
   		
   	}

	}

     public static void goBack() {
     	
     	 webView.goBack();
     	 
     }

     public static void goForward() {
     	
     	 webView.goForward();
     	 
     }

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 

     {
     	
         rootView = inflater.inflate(R.layout.flexible_web_view, container, false);
        
         dbHelper = new HistoryManager(getActivity());
         calendar = Calendar.getInstance();
         // Read once, when the view is created; history rows take the date of each visit instead.
         // MONTH is zero-based, so January is 0.
         day = calendar.get(Calendar.DAY_OF_MONTH);
         month = calendar.get(Calendar.MONTH);
         year = calendar.get(Calendar.YEAR);
         
          
         prefs = getActivity().getSharedPreferences("App_data", Context.MODE_PRIVATE);
    
		 if(savedInstanceState != null)
		 {
			 
			 ((WebView)rootView.findViewById(R.id.webView)).restoreState(savedInstanceState);
			 
		 }
		 
		 webView = (WebView)rootView.findViewById(R.id.webView);
		 webView.getSettings().setJavaScriptEnabled(true);
		 webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		 webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		 
		 // Zoom out the best fit your screen
		 
		 webView.getSettings().setLoadWithOverviewMode(true);
		 webView.getSettings().setUseWideViewPort(true);
		 
		 // Allow pinch to zooming
		 webView.getSettings().setSupportZoom(true);
		 // The Google home page is the fallback when no "url" key has been saved.
		 String url = prefs.getString("url", "http://www.google.com");
		 webView.loadUrl(url);
		
		 /******* WebView Download Manager ***********/
		 webView.setDownloadListener(new DownloadHandler(this));
		 webView.setWebChromeClient(new ChromeClientImpl(this));
		 webView.setWebViewClient(new BrowserWebViewClient(this));
      	

		 return rootView;

 }

	@Override
	public void onPause() {
		super.onPause();
		// Forwards the fragment lifecycle so the WebView pauses and resumes along with the
		// fragment.
		webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
	}

}
