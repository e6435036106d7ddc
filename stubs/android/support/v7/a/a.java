package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's action bar: b() hides the activity's action bar.
 */
public class a {
	private final Activity activity;

	a(Activity activity) {
		this.activity = activity;
	}

	public void b() {
		activity.getActionBar().hide();
	}
}
