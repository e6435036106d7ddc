/*
 * Opens a home tile: it stores the tile's URL under "url", marks the web view fragment as shown,
 * and swaps a new BrowserFragment into the main container.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.browserFx.R;

final class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
	}

    public final void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
        this.fragment.editor.putString("url", (String) this.fragment.siteUrls.get(position));
        // With this false, MainActivity's Go button loads into the running BrowserFragment instead
        // of replacing the fragment again.
        this.fragment.editor.putBoolean("call_web_view_fragment", false);
        // Committed synchronously before the swap, so the URL is already written when the
        // transaction runs.
        this.fragment.editor.commit();
        FragmentTransaction setFragment = this.fragment.getFragmentManager().beginTransaction();
        setFragment.replace(R.id.linearLayout_view,new BrowserFragment());
        setFragment.commit();
    }
}
