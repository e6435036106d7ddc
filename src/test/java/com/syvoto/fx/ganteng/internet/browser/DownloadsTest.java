/*
 * Robolectric tests for downloading. A download started from the WebView must be handed to the
 * system DownloadManager, with a destination inside a fixed folder on external storage.
 * DawnloadActivity must list that folder's files, open a tapped one, cope with the folder being
 * absent and close from its back button.
 */
package com.syvoto.fx.ganteng.internet.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.browserFx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

	static File folder() {
		// The folder that both the browser's downloads and the download screen use; every file
		// name below is resolved inside it.
		return new File(Environment.getExternalStorageDirectory(), "4G Browser Fx");
	}

	static DawnloadActivity open() {
		return Robolectric.buildActivity(DawnloadActivity.class).setup().get();
	}

	@Test
	public void webViewDownloadGoesToTheDownloadManager() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivityTest.go(main, "example.com");
		// Calls the download listener that the browser fragment set on its WebView, as the WebView
		// would for a link it cannot show; no content disposition is passed.
		shadowOf(BrowserFragment.webView).getDownloadListener()
				.onDownloadStart("http://files.example/docs/report.pdf", "agent", null, "application/pdf", 10);
		DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
		DownloadManager.Request request = shadowOf(manager).getRequest(0);
		assertEquals(Uri.parse("http://files.example/docs/report.pdf"), shadowOf(request).getUri());
		// With no content disposition, the file name is expected to be the url's last path
		// segment, report.pdf.
		assertEquals(Uri.fromFile(new File(folder(), "report.pdf")), shadowOf(request).getDestination());

		// This url ends in get?id=7, so the name must come from the attachment header's filename,
		// notes.txt; it is the manager's second request, index 1.
		shadowOf(BrowserFragment.webView).getDownloadListener().onDownloadStart("http://files.example/get?id=7",
				"agent", "attachment; filename=\"notes.txt\"", "text/plain", 10);
		assertEquals(Uri.fromFile(new File(folder(), "notes.txt")), shadowOf(shadowOf(manager).getRequest(1)).getDestination());
	}

	@Test
	public void listsTheDownloadedFilesAndOpensATappedOne() throws Exception {
		// mkdirs returns false when the folder already exists, so this also checks that the case
		// starts with no folder.
		assertTrue(folder().mkdirs());
		assertTrue(new File(folder(), "report.pdf").createNewFile());
		DawnloadActivity screen = open();
		assertEquals(1, screen.downloadList.getCount());
		TextView row = (TextView) screen.downloadList.getAdapter().getView(0, null, screen.downloadList)
				.findViewById(R.id.textView_download_item_name);
		assertEquals("report.pdf", row.getText().toString());

		screen.downloadList.performItemClick(null, 0, 0);
		// Tapping the row must start a view intent whose data is the file's Uri in the folder.
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(new File(folder(), "report.pdf")), view.getData());
	}

	@Test
	public void missingFolderListsNothing() {
		// No folder is made here, so the screen opens with it absent and must show an empty list
		// rather than fail.
		assertEquals(0, open().downloadList.getCount());
	}

	@Test
	public void backButtonClosesTheScreen() {
		DawnloadActivity screen = open();
		screen.backButton.performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void adsShowOnlyWhileActive() {
		MainActivityTest.assertAdsShowOnlyWhileActive(DawnloadActivity.class, screen -> screen.interstitialAd,
				screen -> screen.backButton.performClick());
		// Checked twice because both the screen's back button and the system back must count as
		// leaving before the interstitial's load time passes.
		MainActivityTest.assertAdsShowOnlyWhileActive(DawnloadActivity.class, screen -> screen.interstitialAd,
				DawnloadActivity::onBackPressed);
	}
}
