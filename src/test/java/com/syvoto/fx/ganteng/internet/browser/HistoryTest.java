/*
 * Robolectric tests for History_Activity, over three rows written straight into the history table:
 * two dated today and one a month back. They check the today and older tabs and their colours, and
 * that a tapped entry reaches the browser at once or after MainActivity resumes. They also check
 * the dialog that clears all history, and the back and ad behaviour.
 */
package com.syvoto.fx.ganteng.internet.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Color;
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
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	HistoryManager db;

	/**
	 * Writes one history row dated monthsAgo months before now. The date is stored as separate
	 * day, month and year columns, which the screen compares to split today from older.
	 */
	void visit(String title, String url, int monthsAgo) {
		Calendar day = Calendar.getInstance();
		// Calendar.add clamps the day to the end of a shorter month, so the row for one month back
		// still falls in another month and is never dated today.
		day.add(Calendar.MONTH, -monthsAgo);
		ContentValues row = new ContentValues();
		row.put("_title", title);
		row.put("_url", url);
		row.put("_day", day.get(Calendar.DAY_OF_MONTH));
		// Calendar.MONTH is zero-based, so January is stored as 0; MainActivityTest expects the
		// same form for pages the browser records.
		row.put("_month", day.get(Calendar.MONTH));
		row.put("_year", day.get(Calendar.YEAR));
		db.helper.getWritableDatabase().insert("history", null, row);
	}

	@Before
	public void store() {
		db = new HistoryManager(RuntimeEnvironment.getApplication());
		// The rows are inserted in this order, and the today list shows the newest first, so
		// second.example comes before first.example.
		visit("first.example", "http://first.example/", 0);
		visit("old.example", "http://old.example/", 1);
		visit("second.example", "http://second.example/", 0);
	}

	/**
	 * Reads the text of one view, picked by id, from the row the adapter builds for a position.
	 */
	static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	static History_Activity open() {
		return Robolectric.buildActivity(History_Activity.class).setup().get();
	}

	@Test
	public void opensOnTodayNewestFirst() {
		History_Activity screen = open();
		// The screen opens on the today tab: only the two rows dated today, the last inserted
		// first.
		assertEquals(2, screen.historyList.getCount());
		assertEquals("second.example", row(screen.historyList, 0, R.id.textView_history_title));
		assertEquals("http://second.example/", row(screen.historyList, 0, R.id.textView_history_url));
		assertEquals("http://first.example/", row(screen.historyList, 1, R.id.textView_history_url));
	}

	@Test
	public void olderTabListsOtherDaysAndSwitchesColours() {
		History_Activity screen = open();
		screen.olderButton.performClick();
		assertEquals(1, screen.historyList.getCount());
		assertEquals("http://old.example/", row(screen.historyList, 0, R.id.textView_history_url));
		// The selected tab gets white text and its selected background, the other tab #125688 text
		// and its normal shape; background compares by drawable resource id.
		assertEquals(Color.WHITE, screen.olderButton.getCurrentTextColor());
		assertEquals(Color.parseColor("#125688"), screen.todayButton.getCurrentTextColor());
		assertEquals(R.drawable.history_older_selected, MainActivityTest.background(screen.olderButton));
		assertEquals(R.drawable.history_toady_btn_normal_shape, MainActivityTest.background(screen.todayButton));

		screen.todayButton.performClick();
		assertEquals(2, screen.historyList.getCount());
		assertEquals(Color.WHITE, screen.todayButton.getCurrentTextColor());
		assertEquals(R.drawable.history_today_btn_shape, MainActivityTest.background(screen.todayButton));
	}

	@Test
	public void tappedEntryLoadsAtOnceWhenTheBrowserIsShowing() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivityTest.go(main, "example.com");
		History_Activity screen = open();
		screen.historyList.performItemClick(null, 0, 0);
		// With MainActivity built and a page loaded, a tap must load the entry's url into the
		// shared WebView at once and close the history screen.
		assertEquals("http://second.example/", MainActivityTest.loaded());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void tappedEntryWaitsForTheBrowserWhenTheGridIsShowing() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// MainActivity is set up with its home grid showing and then paused, as it would be
		// beneath the history screen.
		main.pause();
		History_Activity screen = open();
		// Position 1 on the today tab is first.example. The load must wait until MainActivity
		// resumes, when the browser fragment replaces the grid, and idle lets that transaction and
		// the load run.
		screen.historyList.performItemClick(null, 1, 0);
		assertTrue(screen.isFinishing());
		main.resume();
		MainActivityTest.idle();
		assertSame(main.get().webFragment,
				main.get().getFragmentManager().findFragmentById(R.id.linearLayout_view));
		assertEquals("http://first.example/", MainActivityTest.loaded());
	}

	@Test
	public void clearAsksThenDeletesAllOnOk() {
		History_Activity screen = open();
		screen.clearButton.performClick();
		assertTrue(screen.confirmDialog.isShowing());
		screen.cancelButton.performClick();
		assertFalse(screen.confirmDialog.isShowing());
		// Cancel closes the dialog and leaves all three rows, today's and older.
		assertEquals(3, db.getHistory().getCount());

		// Clear is pressed from the older tab to show that it deletes every row, not just that
		// tab's, and returns the screen to today.
		screen.olderButton.performClick();
		screen.clearButton.performClick();
		screen.okButton.performClick();
		assertFalse(screen.confirmDialog.isShowing());
		assertEquals(0, db.getHistory().getCount());
		// period is static, so the chosen tab is shared by all History_Activity instances and
		// outlives any one screen.
		assertEquals("today", History_Activity.period);
		assertEquals(0, screen.historyList.getCount());
	}

	@Test
	public void backButtonClosesTheScreen() {
		History_Activity screen = open();
		screen.backButton.performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void adsShowOnlyWhileActive() {
		MainActivityTest.assertAdsShowOnlyWhileActive(History_Activity.class, screen -> screen.interstitialAd,
				screen -> screen.backButton.performClick());
		// Both the back button and the system back count as leaving.
		MainActivityTest.assertAdsShowOnlyWhileActive(History_Activity.class, screen -> screen.interstitialAd,
				History_Activity::onBackPressed);
	}
}
