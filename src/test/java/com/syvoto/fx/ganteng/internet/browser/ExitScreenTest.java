/*
 * Robolectric tests for Activity_Exit. Each case points the screen's url field at a loopback
 * AppListServer before setup runs. The cases check the grid built from the server's app list, a
 * body that is not that list, a server that does not answer, the alert shown with no network, and
 * the yes, no and rate buttons.
 */
package com.syvoto.fx.ganteng.internet.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.model.BrowserItem;

import applist.AppListServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashSet;
import java.util.Set;

/**
 * The exit screen against the app-list server's replacement; the list is loaded in step with the
 * test, so that each case knows when it has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
	AppListServer server;

	@Before
	public void start() throws Exception {
		// Port 0 lets the system pick a free port; url() reports the one chosen.
		server = new AppListServer(0);
		// Runs every AsyncTask on the calling thread, so the post to the server and its result are
		// done by the time setup returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stop() {
		server.stop();
	}

	static Activity_Exit open(String url) {
		ActivityController<Activity_Exit> controller = Robolectric.buildActivity(Activity_Exit.class);
		// url is set on the activity before setup, because by the time setup returns the list has
		// already been requested from it.
		controller.get().url = url;
		return controller.setup().get();
	}

	@Test
	public void listsTheOtherAppsWithNamesAndIconsAndOpensTheirStorePage() throws Exception {
		Activity_Exit exit = open(server.url());
		// The three entries come from the server's apps.json; with the executor override they are
		// already in the grid when open returns.
		assertEquals(3, exit.gridView.getCount());
		Set<String> names = new HashSet<>();
		View first = null;
		for (int i = 0; i < exit.gridView.getCount(); i++) {
			View cell = exit.gridView.getAdapter().getView(i, null, exit.gridView);
			names.add(((TextView) cell.findViewById(R.id.exit_page_appname)).getText().toString());
			first = first == null ? cell : first;
		}
		assertEquals(Set.of("Notes", "Weather", "Calculator"), names);
		// exitApps and cachedApps are compared as sets, so they must hold the same apps but need
		// not be in the same order.
		assertEquals(new HashSet<>(exit.exitApps), new HashSet<>(exit.cachedApps));

		ImageView icon = (ImageView) first.findViewById(R.id.exit_page_appicon);
		// Icons arrive on another thread, not through the overridden executor, so the test polls:
		// up to 100 rounds of a 100 ms sleep and a main looper idle, about ten seconds, before it
		// asserts a drawable.
		for (int wait = 0; icon.getDrawable() == null && wait < 100; wait++) {
			Thread.sleep(100);
			MainActivityTest.idle();
		}
		assertTrue(icon.getDrawable() != null);

		exit.gridView.performItemClick(null, 0, 0);
		Intent store = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + ((BrowserItem) exit.cachedApps.get(0)).getUrl(), store.getDataString());
	}

	@Test
	public void bodyThatIsNotTheListLeavesTheGridEmpty() {
		Activity_Exit exit = open(server.url() + "/nothing");
		MainActivityTest.idle();
		// The server answers this path with status 404 and the body not found. The screen keeps
		// that body as response but builds no grid from it.
		assertEquals("not found", exit.response);
		// gridView stays null, not empty, when no list was read, so the no button must still work
		// with no grid.
		assertNull(exit.gridView);
		exit.btnNo.performClick();
		assertTrue(exit.isFinishing());
	}

	@Test
	public void unreachableServerLeavesTheGridEmpty() {
		// The address is kept and the server stopped, so the post gets no answer and response
		// stays null.
		String gone = server.url();
		server.stop();
		Activity_Exit exit = open(gone);
		MainActivityTest.idle();
		assertNull(exit.response);
		assertNull(exit.gridView);
	}

	@Test
	public void withoutANetworkOnlyAnAlertShows() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the screen treats as no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity_Exit exit = open(server.url());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
		// Back cannot dismiss the alert; once its positive button closes it, still no request has
		// been made.
		assertFalse(shadowOf(alert).isCancelable());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		MainActivityTest.idle();
		assertFalse(alert.isShowing());
		assertNull(exit.response);
	}

	@Test
	public void yesLeavesNoReturnsToTheBrowserRateOpensTheStorePage() {
		// The url is empty because these cases only press buttons. Rate must give this app's own
		// market page.
		Activity_Exit exit = open("");
		exit.btnRate.performClick();
		assertEquals("market://details?id=com.browserFx", shadowOf(exit).getNextStartedActivity().getDataString());
		exit.btnNo.performClick();
		// No restarts MainActivity, which finished itself when the exit screen opened, and closes
		// the exit screen.
		assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exit.isFinishing());

		Activity_Exit left = open("");
		left.btnYes.performClick();
		assertTrue(left.isFinishing());
		// Yes finishes the screen and starts nothing after it.
		assertNull(shadowOf(left).getNextStartedActivity());
	}
}
