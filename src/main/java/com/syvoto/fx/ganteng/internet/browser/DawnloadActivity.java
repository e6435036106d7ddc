/*
 * Lists the names of files in the app's folder under external storage, beside a banner ad and an
 * interstitial ad whose events go to DawnloadAdListener. Tapping a row is handled by
 * DownloadItemClickListener, and the back image by DawnloadCloseListener.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.adapter.DownloadListAdapter;

import java.io.File;
import java.util.ArrayList;

public class DawnloadActivity extends android.support.v7.app.AppCompatActivity {
	ImageView backButton;
	/**
	 * Both File fields are static, so all instances share them, and each onCreate overwrites them.
	 */
	static File storageRoot;
	static File appFolder;
	ListView downloadList;
	/**
	 * Filled once in onCreate, in the order listFiles returns, which the platform does not
	 * guarantee to be sorted.
	 */
	ArrayList fileNames = new ArrayList();
	boolean active = true;
	com.google.android.gms.ads.InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {
		// Clear active before leaving, so DawnloadAdListener no longer shows the ad over another screen.
		active = false;
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		this.setContentView(R.layout.flexible_download);
		
		com.google.android.gms.ads.AdView googleAd = (com.google.android.gms.ads.AdView) this
				.findViewById(R.id.google_ad_banner);
		googleAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		/******************************* interstitial Ad ***************************/
		//Loading Ad 
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		Toast.makeText(this.getApplicationContext(),"Please wait ad loading...", 100).show();
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new DawnloadAdListener(this));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		//END Loading Ad  
		downloadList = (ListView) this.findViewById(R.id.listView_dawnload);
		backButton = (ImageView) this.findViewById(R.id.imageView_download_back);
		File[] files;
		backButton.setOnClickListener(new DawnloadCloseListener(this));
		storageRoot = Environment.getExternalStorageDirectory();
		// The folder name contains spaces and is joined to the storage root's path with "/".
		appFolder = new File(storageRoot + "/4G Browser Fx");

		// listFiles returns null when the path is missing, is not a directory, or cannot be read.
		// In that case the list stays empty instead of failing.
		files = appFolder.listFiles();
		if (files != null) {
			for (File file : files) {
				fileNames.add(file.getName());
			}
		}

		// The adapter receives bare file names, not full paths, so anything that needs the file
		// must rebuild the path from appFolder.
		downloadList.setAdapter(new DownloadListAdapter(this,fileNames));
		downloadList.setOnItemClickListener(new DownloadItemClickListener(this));
		
	}

}
