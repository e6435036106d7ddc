/*
 * Robolectric tests for MainActivity and the BrowserFragment it shows. Each case builds a fresh
 * activity with the bookmark click count reset. It drives the screen through its buttons, the
 * static url field and the WebView's client and listener. Results are read from the WebView's
 * shadow, the history and bookmark tables and the next started activity. Because the url field,
 * bookmark button and WebView are static, they belong to whichever activity was built last. The
 * helpers go, idle, loaded and background, and the ad check, are shared with the other screen
 * tests.
 */
package com.syvoto.fx.ganteng.internet.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.browserFx.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The browser screen, as MainActivity joins it: home grid, address bar, toolbar and the WebView's
 * client.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity main;

	@Before
	public void open() {
		// bookmarkClicks is static, so a count left by an earlier case could carry over; the
		// bookmark button's effect depends on it, so it is zeroed before the activity is built.
		MainActivity.bookmarkClicks = 0;
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void idle() {
		// Runs every message already due on the paused main looper, such as fragment transactions
		// posted by a click, without advancing time.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void go(MainActivity main, String typed) {
		// Typing into the static field and pressing go does what a user would; the idle lets the
		// fragment switch and the page load finish before the caller checks.
		MainActivity.urlField.setText(typed);
		main.goButton.performClick();
		idle();
	}

	Fragment shown() {
		// Whichever fragment currently fills the content container: the home grid or a browser.
		return main.getFragmentManager().findFragmentById(R.id.linearLayout_view);
	}

	static String loaded() {
		// The url last passed to loadUrl on the shared WebView, as its shadow records it.
		return shadowOf(BrowserFragment.webView).getLastLoadedUrl();
	}

	static WebViewClient client() {
		return shadowOf(BrowserFragment.webView).getWebViewClient();
	}

	static int background(android.view.View view) {
		// The resource id that a view's background drawable was made from, so tests can tell which
		// drawable a button shows.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void homeTileOpensItsAddressInANewBrowserFragment() {
		assertTrue(shown() instanceof HomeFragment);
		Fragment home = shown();
		// Detaching and reattaching the home fragment rebuilds its view, so the checks below run
		// on a recreated grid.
		main.getFragmentManager().beginTransaction().detach(home).commitNow();
		main.getFragmentManager().beginTransaction().attach(home).commitNow();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		assertEquals(27, grid.getCount());
		// Tile 3 must open its address in a new BrowserFragment, not the activity's own
		// webFragment.
		grid.performItemClick(null, 3, 0);
		idle();
		assertTrue(shown() instanceof BrowserFragment);
		assertNotSame(main.webFragment, shown());
		assertEquals("http://app-notes.example", loaded());
	}

	@Test
	public void goLoadsTheTypedAddressAddingHttp() {
		go(main, "example.com");
		assertSame(main.webFragment, shown());
		assertEquals("http://example.com", loaded());
		WebView first = BrowserFragment.webView;
		go(main, "https://second.example/");
		assertSame(first, BrowserFragment.webView);
		assertEquals("https://second.example/", loaded());
	}

	@Test
	public void goWithABlankFieldLoadsNothing() {
		// A blank entry loads nothing and keeps the grid, and prefs get the trimmed, empty text
		// under the url key.
		go(main, "   ");
		assertTrue(shown() instanceof HomeFragment);
		assertEquals("", main.prefs.getString("url", null));
	}

	@Test
	public void backAndForwardMoveThroughTheHistory() {
		go(main, "example.com");
		// pushEntryToHistory fills the shadow's back-forward list, so back and forward step
		// between the two pushed entries.
		shadowOf(BrowserFragment.webView).pushEntryToHistory("http://a.example/");
		shadowOf(BrowserFragment.webView).pushEntryToHistory("http://b.example/");
		main.backButton.performClick();
		assertEquals("http://a.example/", BrowserFragment.webView.getUrl());
		main.forwardButton.performClick();
		assertEquals("http://b.example/", BrowserFragment.webView.getUrl());
	}

	@Test
	public void homeButtonShowsTheGridAgain() {
		go(main, "example.com");
		// The filled bookmark icon is set first, so the home button is seen to reset it along with
		// emptying the field.
		MainActivity.bookmarkButton.setBackgroundResource(R.drawable.ic_bookmark2);
		main.homeButton.performClick();
		idle();
		assertTrue(shown() instanceof HomeFragment);
		assertEquals("", MainActivity.urlField.getText().toString());
		assertEquals(R.drawable.ic_bookmark, background(MainActivity.bookmarkButton));
	}

	@Test
	public void finishedPagesAreWrittenToHistoryOnce() {
		go(main, "example.com");
		client().onPageFinished(BrowserFragment.webView, "https://www.example.com/page");
		client().onPageFinished(BrowserFragment.webView, "https://www.example.com/page");
		client().onPageFinished(BrowserFragment.webView, "www.plain.example");
		Cursor rows = new HistoryManager(main).getHistory();
		assertEquals(2, rows.getCount());
		rows.moveToFirst();
		Calendar today = Calendar.getInstance();
		// getHistory's columns are 1 title, 2 url, 3 day, 4 month and 5 year, the month zero-based
		// as Calendar gives it.
		assertEquals("example.com", rows.getString(1));
		assertEquals("https://www.example.com/page", rows.getString(2));
		assertEquals(today.get(Calendar.DAY_OF_MONTH), rows.getInt(3));
		assertEquals(today.get(Calendar.MONTH), rows.getInt(4));
		assertEquals(today.get(Calendar.YEAR), rows.getInt(5));
		rows.moveToNext();
		assertEquals("plain.example", rows.getString(1));

		client().onPageFinished(BrowserFragment.webView, "about:blank");
		assertEquals(2, new HistoryManager(main).getHistory().getCount());
		assertEquals("www.plain.example", loaded());
	}

	@Test
	public void startedPageFillsTheFieldAndMarksABookmark() throws Exception {
		go(main, "example.com");
		MainActivity.urlField.setText("http://saved.example/");
		MainActivity.bookmarkButton.performClick();
		// The address is bookmarked and the plain icon put back, so onPageStarted is seen to fill
		// the field with the started url and switch to the filled icon.
		MainActivity.bookmarkButton.setBackgroundResource(R.drawable.ic_bookmark);
		client().onPageStarted(BrowserFragment.webView, "http://saved.example/", null);
		assertEquals("http://saved.example/", MainActivity.urlField.getText().toString());
		assertEquals(R.drawable.ic_bookmark2, background(MainActivity.bookmarkButton));
		// Reflection reads the private cursor of the fragment's dbHelper to check that the
		// bookmark lookup closed it.
		Field read = HistoryManager.class.getDeclaredField("cursor");
		read.setAccessible(true);
		assertTrue(((Cursor) read.get(((BrowserFragment) main.webFragment).dbHelper)).isClosed());
	}

	@Test
	public void marketLinkGoesToAnotherApp() {
		go(main, "example.com");
		assertTrue(client().shouldOverrideUrlLoading(BrowserFragment.webView, "market://details?id=com.example.app"));
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=com.example.app", view.getDataString());
		assertEquals("http://example.com", loaded());
	}

	@Test
	public void suggestionsOfferBuiltInSitesAndVisitedAddressesOnce() {
		go(main, "example.com");
		client().onPageFinished(BrowserFragment.webView, "https://news.example/today");
		client().onPageFinished(BrowserFragment.webView, "tel:123");
		// Building a second MainActivity gives the static field a new adapter that includes the
		// rows just recorded, tel:123 among them.
		Robolectric.buildActivity(MainActivity.class).setup();
		ListAdapter adapter = MainActivity.urlField.getAdapter();
		List<Object> offered = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			offered.add(adapter.getItem(i));
		}
		assertEquals(1, MainActivity.urlField.getThreshold());
		assertTrue(offered.contains("news.example/today"));
		assertTrue(offered.contains("tel:123"));
		assertTrue(offered.contains("www.twitter.com"));
		assertEquals(new HashSet<>(offered).size(), offered.size());
	}

	@Test
	public void bookmarkButtonStoresTheAddressThenOpensTheList() {
		MainActivity.urlField.setText("http://keep.example/");
		// With bookmarkClicks at 0 the click stores the field's text and shows a toast; the second
		// click opens the Bookmark screen.
		MainActivity.bookmarkButton.performClick();
		assertEquals("URL Successfully add in Bookmark list", ShadowToast.getTextOfLatestToast());
		Cursor rows = new HistoryManager(main).getBookmarks();
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		assertEquals("http://keep.example/", rows.getString(2));
		MainActivity.bookmarkButton.performClick();
		assertEquals(Bookmark.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bookmarkButtonStoresNoRepeatAndNoEmptyAddress() {
		MainActivity.urlField.setText("http://keep.example/");
		MainActivity.bookmarkButton.performClick();
		// bookmarkClicks is zeroed before each click so that it counts as a first click, the one
		// that stores; a repeated url and an empty field both add nothing.
		MainActivity.bookmarkClicks = 0;
		MainActivity.bookmarkButton.performClick();
		assertEquals("URL allready in Bookmark list", ShadowToast.getTextOfLatestToast());
		MainActivity.bookmarkClicks = 0;
		MainActivity.urlField.setText("");
		MainActivity.bookmarkButton.performClick();
		assertEquals(1, new HistoryManager(main).getBookmarks().getCount());
	}

	@Test
	public void rateButtonOpensThisAppsStorePage() {
		// The rate button uses this app's own package, com.browserFx, as ExitRateListener does.
		main.rateButton.performClick();
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://details?id=com.browserFx", view.getDataString());
	}

	@Test
	public void backOpensTheExitScreen() {
		// Back does not step back in the page: it starts Activity_Exit and finishes MainActivity,
		// which the exit screen's no button later restarts.
		main.onBackPressed();
		assertEquals(Activity_Exit.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void downloadsAndHistoryButtonsOpenTheirScreens() {
		main.downloadsButton.performClick();
		assertEquals(DawnloadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.historyButton.performClick();
		assertEquals(History_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * The screen's banner is requested; its interstitial is shown once it has loaded, but not when
	 * leave ran before that.
	 */
	static <T extends Activity> void assertAdsShowOnlyWhileActive(Class<T> screen,
			Function<T, InterstitialAd> interstitial, Consumer<T> leave) {
		T shown = Robolectric.buildActivity(screen).setup().get();
		// The banner must have been given an ad request during setup.
		assertTrue(((AdView) shown.findViewById(R.id.google_ad_banner)).request != null);
		// shown counts how often the interstitial was shown; it is 0 before its load time passes.
		assertEquals(0, interstitial.apply(shown).shown);
		// One second of looper time is the window in which the interstitial is expected to load
		// and be shown; both halves wait the same.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, interstitial.apply(shown).shown);

		T left = Robolectric.buildActivity(screen).setup().get();
		// leave runs before that second passes, so the screen is no longer active when the ad
		// loads and must not show it.
		leave.accept(left);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, interstitial.apply(left).shown);
	}

	@Test
	public void adsShowOnlyUntilANavigationClick() {
		// For MainActivity, a click on the home button is the navigation that counts as leaving.
		assertAdsShowOnlyWhileActive(MainActivity.class, screen -> screen.interstitialAd,
				screen -> screen.homeButton.performClick());
	}
}
