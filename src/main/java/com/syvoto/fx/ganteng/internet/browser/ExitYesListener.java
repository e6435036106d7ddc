/*
 * Wires the exit screen's yes button to finish that screen without starting any other activity.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.view.View;

/**
 * Leaves the app: MainActivity finished itself when the exit screen opened, so closing the exit
 * screen closes the last one.
 */
final class ExitYesListener implements View.OnClickListener {
    final Activity_Exit activity;

    ExitYesListener(Activity_Exit activity) {
        this.activity = activity;
	}

    public final void onClick(View view) {
        this.activity.finish();
    }
}
