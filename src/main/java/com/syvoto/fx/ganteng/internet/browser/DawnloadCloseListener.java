/*
 * Closes the download screen when its close view is clicked.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.view.View;

final class DawnloadCloseListener implements View.OnClickListener {
    final DawnloadActivity activity;

    DawnloadCloseListener(DawnloadActivity activity) {
        this.activity = activity;
	}

    public final void onClick(View view) {
        // Clearing active first keeps DawnloadAdListener from showing an ad that finishes loading
        // after the close.
        this.activity.active = false;
        this.activity.finish();
    }
}
