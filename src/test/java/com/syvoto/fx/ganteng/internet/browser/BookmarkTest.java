/*
 * Robolectric tests for the Bookmark screen. Each case starts from two rows written straight into
 * the bookmark table through HistoryManager's helper, then builds the activity. The cases check
 * the list, the delete icon that finishes and restarts the screen, the back button, and the ad
 * timing shared with MainActivityTest.
 */
package com.syvoto.fx.ganteng.internet.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.db.HistoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
	HistoryManager db;

	@Before
	public void store() {
		db = new HistoryManager(RuntimeEnvironment.getApplication());
		// Each case expects exactly these two rows, in this order, as the whole bookmark table.
		for (String url : new String[] {"http://one.example/", "http://two.example/"}) {
			ContentValues row = new ContentValues();
			// The title is left empty; the list rows are expected to show the url, as
			// listsTheStoredAddresses asserts.
			row.put("_title", "");
			row.put("_url", url);
			db.helper.getWritableDatabase().insert("bookmark", null, row);
		}
	}

	/**
	 * Builds the row view for a position through the list's adapter, so the text checked is what
	 * the adapter would draw, not a stored value.
	 */
	static String rowText(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list)
				.findViewById(R.id.textView_bookmark_item_name)).getText().toString();
	}

	@Test
	public void listsTheStoredAddresses() {
		Bookmark screen = Robolectric.buildActivity(Bookmark.class).setup().get();
		assertEquals(2, screen.bookmarkList.getCount());
		assertEquals("http://one.example/", rowText(screen.bookmarkList, 0));
		assertEquals("http://two.example/", rowText(screen.bookmarkList, 1));
	}

	@Test
	public void deleteRemovesThatRowAndOpensTheShorterList() {
		Bookmark screen = Robolectric.buildActivity(Bookmark.class).setup().get();
		screen.bookmarkList.getAdapter().getView(0, null, screen.bookmarkList)
				.findViewById(R.id.imageView_bookmark_delete_item).performClick();
		// Deleting from the row's icon must remove that row from the table itself, not only from
		// the list on screen.
		Cursor rows = db.getBookmarks();
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		// In the cursor from getBookmarks, column 2 holds the url, the same index MainActivityTest
		// reads.
		assertEquals("http://two.example/", rows.getString(2));
		assertTrue(screen.isFinishing());

		// The screen shows the shorter list by starting itself again and finishing. That restart
		// intent is read from the application's shadow and built into a fresh Bookmark.
		Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Bookmark reopened = Robolectric.buildActivity(Bookmark.class, again).setup().get();
		assertEquals(1, reopened.bookmarkList.getCount());
		assertEquals("http://two.example/", rowText(reopened.bookmarkList, 0));
	}

	@Test
	public void backButtonClosesTheScreen() {
		Bookmark screen = Robolectric.buildActivity(Bookmark.class).setup().get();
		screen.backButton.performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void adsShowOnlyWhileActive() {
		// Here the back button is the leave step: after it, the interstitial must stay unshown
		// once its load time has passed.
		MainActivityTest.assertAdsShowOnlyWhileActive(Bookmark.class, screen -> screen.interstitialAd,
				screen -> screen.backButton.performClick());
	}
}
