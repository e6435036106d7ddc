/*
 * Returns from the exit screen to the browser: MainActivity is started and the exit activity is
 * finished, so Back does not lead back to it.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.content.Intent;
import android.view.View;

final class ExitToMainListener implements View.OnClickListener {
    final Activity_Exit activity;

    ExitToMainListener(Activity_Exit activity) {
        this.activity = activity;
	}

    public final void onClick(View view) {
        Intent in = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(in);
        this.activity.finish();
    }
}
