/*
 * Shows browsing history in one list that switches between "today" and "older" entries. The choice
 * is kept in the static period and passed to a new HistoryAdapter on each switch. One onClick
 * handles every button, including the OK and Cancel buttons inside a confirm dialog built once in
 * onCreate. OK deletes all rows of the history table and resets the view to today. The banner and
 * interstitial ads load first, with interstitial events going to HistoryAdListener.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.adapter.HistoryAdapter;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

public class History_Activity extends android.support.v7.app.AppCompatActivity implements
		android.view.View.OnClickListener {

	/**
	 * Static, so every instance shares the last chosen period; onCreate resets it to "today".
	 */
	static String period;
	HistoryManager historyDatabase;

	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	Button todayButton, olderButton, cancelButton, okButton;
	ImageView clearButton, backButton;
	ListView historyList;
	boolean active = true;
	boolean firstLoad = true;
	boolean firstShow = true;
	public Dialog confirmDialog;

	com.google.android.gms.ads.InterstitialAd interstitialAd;
	boolean openedFromWebView;

	@Override
	public void onClick(View v) {

		// Each switch swaps the two buttons' backgrounds and text colours, then builds a new
		// adapter instead of changing the old one.
		if (v == todayButton) {
			period = "today";
			todayButton
					.setBackgroundResource(R.drawable.history_today_btn_shape);
			olderButton.setBackgroundResource(R.drawable.history_older);
			todayButton.setTextColor(Color.parseColor("#ffffff"));
			olderButton.setTextColor(Color.parseColor("#125688"));
			historyList.setAdapter(new HistoryAdapter(this, period));
		} else if (v == olderButton) {
			period = "older";
			todayButton
					.setBackgroundResource(R.drawable.history_toady_btn_normal_shape);
			olderButton.setBackgroundResource(R.drawable.history_older_selected);
			todayButton.setTextColor(Color.parseColor("#125688"));
			olderButton.setTextColor(Color.parseColor("#ffffff"));
			historyList.setAdapter(new HistoryAdapter(this, period));
		} else if (v == clearButton) {
			// The dialog width is computed in integer steps: for a 1080-pixel screen, 1080/100 is
			// 10, and 10*95 gives 950, not 1026.
			DisplayMetrics displayMatrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMatrics);
			confirmDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			// setLayout is called after show so the size applies to the window as it is shown.
			confirmDialog.show();
			confirmDialog.getWindow().setLayout(
					(displayMatrics.widthPixels / 100) * 95,
					LayoutParams.WRAP_CONTENT);
		} else if (v == backButton) {
			active = false;
			this.finish();

		} else if (v == okButton) {
			// A null where-clause makes delete remove every row of the history table.
			historyDatabase.database = historyDatabase.helper.getWritableDatabase();
			historyDatabase.database.delete("history", null, null);
			// After the wipe, the view returns to the today tab, with the same styling as pressing
			// todayButton.
			period = "today";
			todayButton
					.setBackgroundResource(R.drawable.history_today_btn_shape);
			olderButton.setBackgroundResource(R.drawable.history_older);
			todayButton.setTextColor(Color.parseColor("#ffffff"));
			olderButton.setTextColor(Color.parseColor("#125688"));
			historyList.setAdapter(new HistoryAdapter(this, period));
			confirmDialog.dismiss();

		} else if (v == cancelButton) {
			confirmDialog.dismiss();
		}

	}

	@Override
	public void onBackPressed() {
		// Clear active before leaving, so HistoryAdListener no longer shows the ad over another screen.
		active = false;
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(0, 0);
		getSupportActionBar().hide();

		this.setContentView(R.layout.flexible_history);
		
		com.google.android.gms.ads.AdView googleAd = (com.google.android.gms.ads.AdView) this
				.findViewById(R.id.google_ad_banner);
		googleAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		/*********************** Interstitial *********************/
		//Loading ad  
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		Toast.makeText(this.getApplicationContext(),"Please wait ad loading...", 100).show();
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new HistoryAdListener(this));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		//END Loading ad 
		
		historyDatabase = new HistoryManager(getApplicationContext());
		prefs = getApplicationContext().getSharedPreferences("App_data", MODE_PRIVATE);
		editor = prefs.edit();

		// Read from the "App_data" preferences, with false when the key is absent.
		openedFromWebView = prefs.getBoolean("call_web_view_fragment", false);

		// One dialog is created per activity and reused for each clear request. Tapping outside it
		// does not dismiss it.
		confirmDialog = new Dialog(this);
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		confirmDialog.setContentView(R.layout.flexible_dialog_layout);
		confirmDialog.setCanceledOnTouchOutside(false);

		todayButton = (Button) this.findViewById(R.id.button_history_today);

		olderButton = (Button) this.findViewById(R.id.button_history_older);

		clearButton = (ImageView) this.findViewById(R.id.imageView_clear_history);

		backButton = (ImageView) this.findViewById(R.id.imageView_back_history);

		historyList = (ListView) this.findViewById(R.id.listView_history_older);

		// okButton and cancelButton live in the dialog's layout, so they must be looked up on
		// confirmDialog, not on the activity.
		okButton = (Button) confirmDialog.findViewById(R.id.button_dialog_ok);

		cancelButton = (Button) confirmDialog
				.findViewById(R.id.button_dialog_cancel);

		// period must be set before the first adapter is built, because the adapter is given it.
		period = "today";

		historyList.setAdapter(new HistoryAdapter(this,period));
		todayButton.setOnClickListener(this);
		olderButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// Row taps go to HistoryItemClickListener, which is given this activity.
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));

	}

}
