package com.syvoto.fx.ganteng.internet.browser;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import java.io.File;

/**
 * Passes every WebView download to the system DownloadManager. The url, contentDisposition and
 * mimeType name the file; userAgent and contentLength are ignored.
 */
final class DownloadHandler implements DownloadListener {
    
      private final BrowserFragment owner;

	DownloadHandler(BrowserFragment f) {
		owner = f;
	}

	@Override
	public void onDownloadStart(
		String url, 
		String userAgent,
		String contentDisposition, 
		String mimeType, long contentLength) 
	{
		   
		    	final DownloadManager.Request myRequest = new DownloadManager.Request(Uri.parse(url));
		    	myRequest.setTitle("file download");
		    	myRequest.setDescription("file is being downloaded.....");
		    	
		    	myRequest.allowScanningByMediaScanner();
		    	
		    	myRequest.setVisibleInDownloadsUi(true);
		    	// The notification shows during the download and after it finishes.
		    	myRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		    	// The file name is guessed from the URL, the server's disposition and type. For example,
		    	// ".../report.pdf" is saved as "4G Browser Fx/report.pdf" under
		    	// the external storage root, the folder MainActivity creates and DawnloadActivity lists.
		    	myRequest.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/4G Browser Fx", URLUtil

				.guessFileName(url, contentDisposition, mimeType))));
		    	
		   // getActivity() must be non-null, so the fragment has to be attached when a download
		   // starts.
		   final DownloadManager myManager = (DownloadManager) owner.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
		    	myManager.enqueue(myRequest);
	}

}
