package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's compat activity, which is not served under this shrunk name.
 * d() hands out the screen's action bar.
 */
public class d extends Activity {

	public a d() {
		return new a(this);
	}
}
