/*
 * Shows the bookmark list through BookmarkAdapter under a banner ad, and loads an interstitial ad
 * whose events go to BookmarkAdListener. The back image clears active and finishes the screen.
 * onPause also finishes it, so any move away from the screen ends it.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.adapter.BookmarkAdapter;

public class Bookmark extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {

	ImageView backButton;
	/**
	 * Set to false only when the back image is tapped. It is not reset by onPause.
	 */
	boolean active = true;
	ListView bookmarkList;
	com.google.android.gms.ads.InterstitialAd interstitialAd;

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			active = false;
			this.finish();

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Zero resources disable the enter animation for this activity.
		overridePendingTransition(0, 0);
		getSupportActionBar().hide();

		this.setContentView(R.layout.flexible_bookmark);
		
		com.google.android.gms.ads.AdView googleAd = (com.google.android.gms.ads.AdView) this
				.findViewById(R.id.google_ad_banner);
		googleAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		/*********************** Interstitial Ad *************************/
		//Loading ad 
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		Toast.makeText(this.getApplicationContext(),"Please wait ad loading...", 100).show();
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new BookmarkAdListener(this));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		//END Loading ad 

		backButton = (ImageView) this.findViewById(R.id.imageView_bookmark_back);
		bookmarkList = (ListView) this.findViewById(R.id.listView_bookmark);
		// The adapter is built once, in onCreate.
		bookmarkList.setAdapter(new BookmarkAdapter(this));

		backButton.setOnClickListener(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause means returning to bookmarks always creates a new instance,
		// which reloads both ads.
		this.finish();
	}

}
