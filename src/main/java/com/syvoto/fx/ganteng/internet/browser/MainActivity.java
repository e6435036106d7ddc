package com.syvoto.fx.ganteng.internet.browser;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.browserFx.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Main browser screen: a toolbar, a URL field with autocomplete, and a container holding either
 * HomeFragment or BrowserFragment. onCreate loads banner and interstitial ads, fills the
 * suggestion list, resets the App_data preferences and shows HomeFragment. onStart adds history
 * URLs to the suggestions, and onClick dispatches every toolbar button. The preference
 * call_web_view_fragment decides whether Go must swap in the web fragment or can load into the one
 * already showing, and startfragment lets the history screen hand a URL back for onResume to open.
 * Bookmarks are checked and stored through HistoryManager.
 */
@SuppressLint("NewApi")
public class MainActivity extends android.support.v4.app.FragmentActivity implements View.OnClickListener {

	/**
	 * Every navigation handler below sets showAd to false, and MainAdListener only calls
	 * interstitialAd.show() while showAd is still true. The rate button is the one click that leaves
	 * it unchanged.
	 */
	public ImageView backButton;
	public ImageView forwardButton;
	Button goButton;
	/**
	 * Static, so it refers to the field of whichever MainActivity ran onCreate last.
	 */
	public static AutoCompleteTextView urlField;
	public ImageView downloadsButton;
	public ImageView rateButton;
	public static ImageView historyButton;
	InterstitialAd interstitialAd;
	public static ImageView bookmarkButton;
	public ImageView homeButton;
	public Dialog exitDialog;
	TextView dialogMessage;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	WebView webView;
	/**
	 * The single BrowserFragment built in onCreate; Go and onResume reuse it, while home tiles
	 * create new ones.
	 */
	Fragment webFragment;
	boolean showAd = true;
	/**
	 * Autocomplete source: fixed sites from onCreate plus history URLs from onStart, with repeats
	 * removed in onStart.
	 */
	public ArrayList suggestionUrls = new ArrayList();
	public ArrayList pendingUrls = new ArrayList();
	ArrayList cachedUrls = new ArrayList();
	HistoryManager bookmarkDb;
	/**
	 * This is static; each bookmark tap sets it afresh before comparing the stored bookmarks.
	 */
	static boolean isNewBookmark = true;
	/**
	 * Static, so the tap count outlives the activity instance.
	 */
	public static int bookmarkClicks = 0;
	
	@Override
	public void onBackPressed() {
		showAd = false;
		startActivity(new Intent(getApplicationContext(),Activity_Exit.class));
		finish();
	}

	@Override
	public void onClick(View paramView) {
		// The field stays disabled while a click is handled and is enabled again at the end of the
		// method.
		urlField.setEnabled(false);
		if (paramView == this.goButton) {
			showAd = false;
			String getUrl = urlField.getText().toString().trim();
			StringBuffer editUrl = new StringBuffer(getUrl);
			if (editUrl.length() > 0) {
				String getProtocol = Uri.parse(getUrl).getScheme();
				System.out.println("555555555555" + getProtocol);
				if (!"http".equals(getProtocol) && !"https".equals(getProtocol)) {
					String getSuger = editUrl.toString();
					editUrl.setLength(0);
					editUrl.append("http://");
					editUrl.append(getSuger);
				}
			}
			// Empty input does nothing beyond enabling the field again.
			if (!getUrl.equals("")) {
				// Defaults to true, so the first Go swaps webFragment into the container; after
				// that the URL goes straight to the running fragment.
				if (this.prefs.getBoolean("call_web_view_fragment", true)) {
					this.prefsEditor.putString("url", editUrl.toString());
					this.prefsEditor.commit();
					FragmentTransaction setFragment = getFragmentManager()
							.beginTransaction();
					setFragment.replace(R.id.linearLayout_view,
							this.webFragment);
					setFragment.commit();
					// Written after the replace so the next Go skips the transaction; onStop sets
					// it back to true.
					this.prefsEditor.putBoolean("call_web_view_fragment", false);
					this.prefsEditor.commit();
				} else {
					BrowserFragment.loadUrl(editUrl.toString());
				}
			}
		} else if (paramView == bookmarkButton) {
			showAd = false;
			// Not trimmed, unlike Go, so the stored bookmark is exactly the field text.
			String getUrl = urlField.getText().toString();
			ArrayList list = new ArrayList();
			// a second tap opens the bookmark list
			bookmarkClicks++;
			// Tap one saves the current URL and leaves the count at 1; tap two opens Bookmark
			// instead and resets the count to 0.
			if (bookmarkClicks == 2) {
				startActivity(new Intent(this,Bookmark.class));
				bookmarkClicks = 0;
			} else {
				if (!getUrl.equals("")) {
					Cursor cursorBookmark = bookmarkDb.getBookmarks();
					while (cursorBookmark.moveToNext()) {
						// Column 2 of each bookmark row is taken as its URL for the comparison.
						list.add(cursorBookmark.getString(2));
						Log.d("TrBrowser", cursorBookmark.getString(2));
					}
					cursorBookmark.close();
					isNewBookmark = true;
					// Linear scan: a match sets the flag false and stops, so a URL is stored once;
					// with no bookmarks the loop does not run and the flag stays true.
					for (int i = 0; i < list.size(); i++) {
						if (getUrl.equals(list.get(i))) {
							isNewBookmark = false;
							break;
						} else {
							isNewBookmark = true;
						}
					}
					if (isNewBookmark == true) {
						// A writable database is opened on the manager before the insert, and the
						// title is left empty.
						bookmarkDb.database = bookmarkDb.helper
								.getWritableDatabase();
						ContentValues cv = new ContentValues();
						cv.put("_title", "");
						cv.put("_url", getUrl);
						bookmarkDb.database.insert("bookmark",
								null, cv);
						System.out
								.println("welcome in Bookmark Data Insert Successfully");
						bookmarkButton.setBackgroundResource(R.drawable.ic_bookmark2);
						Toast.makeText(getApplicationContext(),
								"URL Successfully add in Bookmark list",
								Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(getApplicationContext(),
								"URL allready in Bookmark list",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		} else if (paramView == this.backButton) {
			showAd = false;
			// Navigation goes through static BrowserFragment methods, so they act on whatever web
			// view that class holds.
			BrowserFragment.goBack();
		}
		
		else if (paramView == this.rateButton) {
			// Leaves showAd unchanged; the market: link is tried first, and the web store page is
			// used when no app handles it.
			Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
	        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
	        try {
	            startActivity(myAppLinkToMarket);
	        } catch (ActivityNotFoundException e) {
	            startActivity(new Intent(Intent.ACTION_VIEW, 
	            Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
	        }
		}
		
		else if (paramView == this.forwardButton) {
			showAd = false;
			BrowserFragment.goForward();

		} else if (paramView == this.homeButton) {
			showAd = false;
			// Clearing the field and resetting the icon returns the toolbar to its home look while
			// a new HomeFragment replaces the container.
			urlField.setText("");
			bookmarkButton.setBackgroundResource(R.drawable.ic_bookmark);
			FragmentTransaction startFragment = getFragmentManager()
					.beginTransaction();
			startFragment.replace(R.id.linearLayout_view, new HomeFragment());
			startFragment.commit();
		} else if (paramView == this.downloadsButton) {
			showAd = false;
			startActivity(new Intent(this,DawnloadActivity.class));
		} else if (paramView == this.historyButton) {
			showAd = false;
			startActivity(new Intent(this,History_Activity.class));
		}
		urlField.setEnabled(true);
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.flexible_activity_main);
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		// The banner loads on its own; only the interstitial is governed by showAd.
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		this.interstitialAd = new InterstitialAd(this);
		Toast.makeText(getApplicationContext(), "Please wait ad loading...",
				100).show();
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		// The listener shows the interstitial when it loads, unless a navigation click has already
		// set showAd to false.
		interstitialAd.setAdListener(new MainAdListener(this));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		bookmarkDb = new HistoryManager(this);
		// Some entries repeat here; onStart removes duplicates before the list reaches the
		// adapter.
		suggestionUrls.add("www.google.com");
		suggestionUrls.add("http://trading-blog.example/");
		suggestionUrls.add("www.makemytrip.com");
		suggestionUrls.add("http://app-notes.example/");
		suggestionUrls.add("www.twitter.com");
		suggestionUrls.add("https://www.mql5.com/en/signals/SIGNAL_ID");
		suggestionUrls.add("www.forexfactory.com");
		suggestionUrls.add("www.yahoo.com");
		suggestionUrls.add("www.ebay.com");
		suggestionUrls.add("https://mobile.facebook.com/ExamplePage/?ref=bookmarks");
		suggestionUrls.add("https://play.google.com/store/apps/details?id=com.example.app");
		suggestionUrls.add("https://justforex.com/id/landing/first-step-to-profit?ref=REFERRAL_ID");
		suggestionUrls.add("www.lenskart.com");
		suggestionUrls.add("http://id.weltrade.com/?ref_id=REFERRAL_ID");
		suggestionUrls.add("www.ifxid.com");
		suggestionUrls.add("www.in.yahoo.com");
		suggestionUrls.add("www.twitter.com");
		suggestionUrls.add("www.gaana.com");
		suggestionUrls.add("www.in.bookmyshow.com");
		suggestionUrls.add("www.foodpanda.in");
		suggestionUrls.add("www.youtube.com");
		suggestionUrls.add("www.facebook.com");
		suggestionUrls.add("www.gmail.com");
		suggestionUrls.add("http://download-blog.example/?m=1");
		suggestionUrls.add("www.freecharge.in");
		suggestionUrls.add("https://www.tcpvpn.com/");
		suggestionUrls.add("www.olx.in");
		webFragment = new BrowserFragment();
		prefs = this.getApplicationContext().getSharedPreferences("App_data",
				MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// Reset on each create: the next Go swaps in webFragment, no history handoff is pending,
		// and no URL is stored.
		prefsEditor.putBoolean("call_web_view_fragment", true);
		prefsEditor.putBoolean("startfragment", false);
		prefsEditor.putString("url", "");
		prefsEditor.commit();

		exitDialog = new Dialog(this);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.setContentView(R.layout.flexible_dialog_layout);
		exitDialog.setCanceledOnTouchOutside(false);

		
		// Download folder on external storage, created if missing; DownloadItemClickListener
		// builds its paths under the same folder name.
		File dawnLoadDirectory = new File(Environment
				.getExternalStorageDirectory().getAbsolutePath()
				+ "/4G Browser Fx");
		System.out.println("kkkkkkkkkkkkkkkkkkkk    ---- "
				+ dawnLoadDirectory);
		if (!dawnLoadDirectory.exists()) {
			dawnLoadDirectory.mkdirs();
		}

		urlField = (AutoCompleteTextView) findViewById(R.id.editText_url);
		goButton = (Button) findViewById(R.id.button_go);
		webView = BrowserFragment.webView;
		backButton = (ImageView) findViewById(R.id.imageView_back);
		forwardButton = (ImageView) findViewById(R.id.imageView_forword);
		homeButton = (ImageView) findViewById(R.id.imageView_Home);
		downloadsButton = (ImageView) findViewById(R.id.imageView_tab);
		historyButton = (ImageView) findViewById(R.id.imageView_menu);
		bookmarkButton = (ImageView) findViewById(R.id.imageView_bookmar);
		dialogMessage = (TextView) exitDialog.findViewById(R.id.textView_dialog_msg);
		rateButton = (ImageView) findViewById(R.id.imageView_rate);
		
		dialogMessage
				.setText("Do you want to exit......... ?");

		FragmentTransaction startFragment = getFragmentManager()
				.beginTransaction();
		startFragment.replace(R.id.linearLayout_view, new HomeFragment());
		startFragment.commit();
		// Listeners are attached only after every view field is assigned, since onClick compares
		// the clicked view with those fields.
		urlField.setOnFocusChangeListener(new UrlFocusListener(this));
		bookmarkButton.setOnClickListener(this);
		this.backButton.setOnClickListener(this);
		this.goButton.setOnClickListener(this);
		this.forwardButton.setOnClickListener(this);
		this.homeButton.setOnClickListener(this);
		this.downloadsButton.setOnClickListener(this);
		this.historyButton.setOnClickListener(this);
		this.rateButton.setOnClickListener(this);
		urlField.addTextChangedListener(new UrlTextWatcher(this));

	}

	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// HistoryItemClickListener sets "startfragment" when history was opened from the web view.
		// It is reset here, so only that resume swaps webFragment in.
		if (prefs.getBoolean("startfragment", false)) {
			FragmentTransaction setFragment = getFragmentManager()
					.beginTransaction();
			setFragment.replace(R.id.linearLayout_view, webFragment);
			setFragment.commit();
			this.prefsEditor.putBoolean("call_web_view_fragment", false);
			this.prefsEditor.putBoolean("startfragment", false);
			this.prefsEditor.commit();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		Cursor cursor = bookmarkDb.getHistory();
		while (cursor.moveToNext()) {
			String[] urlParts = cursor.getString(2).split("//", 2);
			String urlString = urlParts[urlParts.length - 1];
			suggestionUrls.add(urlString);
		}
		cursor.close();
		// The HashSet drops repeats from earlier starts as well, but the list loses its original
		// order.
		Set<String> urlRemoveValueAll = new HashSet<String>();
		urlRemoveValueAll.addAll(suggestionUrls);
		suggestionUrls.clear();
		suggestionUrls.addAll(urlRemoveValueAll);
		ArrayAdapter<String> urlListAdapter = new ArrayAdapter<String>(this,
				R.layout.flexible_url_raw, suggestionUrls);
		// Suggestions start after the first typed character.
		urlField.setThreshold(1);
		urlField.setAdapter(urlListAdapter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Back to true on stop, so the first Go after returning replaces the container with
		// webFragment again.
		this.prefsEditor.putBoolean("call_web_view_fragment", true);
		this.prefsEditor.commit();
	}
}
