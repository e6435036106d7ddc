/*
 * Robolectric test that starts the app the way a launcher does. It asks the package manager for
 * the launch intent of com.browserFx and builds that activity. It then advances the main looper
 * past the splash delay and builds MainActivity from the intent the splash started. Last, it
 * counts the home grid's tiles.
 */
package com.syvoto.fx.ganteng.internet.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.browserFx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start: the manifest's launcher activity, its splash delay, then the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void splashLeadsToTheHomeGrid() throws Exception {
		// The launcher is read from the manifest rather than named, so the test fails if the
		// manifest's launcher entry moves away from SplashScreen.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.browserFx");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		assertEquals(SplashScreen.class, launcher);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		// Right after setup nothing has been started, so the splash waits on the looper instead of
		// moving on at once.
		assertTrue(shadowOf(splash).getNextStartedActivity() == null);

		// The paused main looper runs delayed messages only when time is advanced; 2000 ms must
		// cover the splash's delay, or next below is null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		// Prints the title and each tile's text for reading in the test output; only the tile
		// count is asserted.
		System.out.println(main.getTitle() + " home screen, " + grid.getCount() + " tiles:");
		for (int i = 0; i < grid.getCount(); i++) {
			TextView tile = (TextView) grid.getAdapter().getView(i, null, grid)
					.findViewById(R.id.imageView_shortcut_image);
			System.out.println("  " + tile.getText());
		}
		assertEquals(27, grid.getCount());
	}
}
