/*
 * Serves the exit screen's rate button. Both store addresses are built from the application
 * context's package name, so they follow whatever package the app is installed as, such as
 * com.browserFx.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, on the web when no store app can take it.
 */
final class ExitRateListener implements View.OnClickListener {
    final Activity_Exit activity;

    ExitRateListener(Activity_Exit activity) {
        this.activity = activity;
	}

    public final void onClick(View view) {
        String packageName = this.activity.getApplicationContext().getPackageName();
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
