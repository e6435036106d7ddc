/*
 * Turns a tap in the exit screen's grid into a view intent for a market: link, which the exit
 * activity then starts.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.syvoto.fx.ganteng.internet.browser.model.BrowserItem;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped app; each item's url holds its package name.
 */
final class ExitAppItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Exit activity;
    final ArrayList apps;

    ExitAppItemClickListener(Activity_Exit activity, ArrayList apps) {
        this.activity = activity;
        this.apps = apps;
	}

    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
        BrowserItem app = (BrowserItem) this.apps.get(position);
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getUrl())));
    }
}
