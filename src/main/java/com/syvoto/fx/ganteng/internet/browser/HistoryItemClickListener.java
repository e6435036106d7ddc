/*
 * Opens a tapped history entry. If history was opened from the web view, the URL is handed back
 * through preferences for MainActivity.onResume to load. Otherwise it goes straight to
 * BrowserFragment.loadUrl. Either way the history screen then finishes.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.view.View;
import android.widget.AdapterView;

import com.syvoto.fx.ganteng.internet.browser.adapter.HistoryAdapter;

final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final History_Activity activity;

    HistoryItemClickListener(History_Activity activity) {
        this.activity = activity;
	}

    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
    	
    	 if (activity.openedFromWebView == true) {
             this.activity.editor.putBoolean("startfragment", true);
             // A fresh adapter for the current period is built only to map position to URL, so it
             // must list entries in the same order as the one on screen.
             HistoryAdapter adapter = new HistoryAdapter(this.activity, History_Activity.period);
             this.activity.editor.putString("url", adapter.getUrlAt(position));
             this.activity.editor.commit();
         } else {
             BrowserFragment.loadUrl(new HistoryAdapter(this.activity, History_Activity.period).getUrlAt(position));
         }
         this.activity.finish();
    }
}
