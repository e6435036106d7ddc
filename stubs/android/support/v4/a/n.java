package android.support.v4.a;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment activity, which is not served under this shrunk name.
 * The app only uses android.app fragments, so a plain Activity is all MainActivity needs.
 */
public class n extends Activity {
}
