/*
 * On any focus change of the URL field, gained or lost, the Go button shows the text Go and has
 * its background removed.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.view.View;

final class UrlFocusListener implements View.OnFocusChangeListener {
    final MainActivity activity;

    UrlFocusListener(MainActivity activity) {
        this.activity = activity;
	}

    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.goButton.setText("Go");
        this.activity.goButton.setBackground(null);
    }
}
