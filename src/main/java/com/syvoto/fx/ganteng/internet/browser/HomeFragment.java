/*
 * Home page of shortcut tiles. onCreateView inflates the layout, opens the shared App_data
 * preferences, fills siteUrls with a fixed list of sites and binds the grid to
 * HomeShortcutAdapter. HomeItemClickListener reads siteUrls and editor from this fragment, so both
 * are set before the listener is attached. A tile's position is its index into siteUrls.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.adapter.HomeShortcutAdapter;

import java.util.ArrayList;

public final class HomeFragment extends Fragment {
    SharedPreferences.Editor editor;
    GridView gridView;
    SharedPreferences prefs;
    /**
     * Tile order follows this list: index 0 is the first tile, and the click listener uses the
     * same index.
     */
    ArrayList siteUrls = new ArrayList();
    View rootView;
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.flexible_home_fragment, container, false);
        // The same "App_data" file that MainActivity uses.
        this.prefs = getActivity().getSharedPreferences("App_data", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        // Cleared first because the same fragment instance can create its view again, and
        // appending a second time would double every entry.
        this.siteUrls.clear();
        this.siteUrls.add("http://www.google.com");
        this.siteUrls.add("https://www.mql5.com/en/signals/SIGNAL_ID");
        this.siteUrls.add("http://trading-blog.example/");
        this.siteUrls.add("http://app-notes.example");
        this.siteUrls.add("https://www.forexfactory.com/calendar.php");
        this.siteUrls.add("https://www.facebook.com/");
        this.siteUrls.add("https://mobile.facebook.com/ExamplePage/?ref=bookmarks");
        this.siteUrls.add("https://m.youtube.com/");
        this.siteUrls.add("http://www.gmail.com/");
        this.siteUrls.add("https://www.tcpvpn.com/");
        this.siteUrls.add("http://download-blog.example/?m=1");
        this.siteUrls.add("https://www.olx.in/");
        this.siteUrls.add("https://www.freecharge.in/");
        this.siteUrls.add("http://www.ebay.com");
        this.siteUrls.add("https://www.foodpanda.in/");
        this.siteUrls.add("https://in.bookmyshow.com/");
        this.siteUrls.add("http://gaana.com/");
        this.siteUrls.add("http://www.makemytrip.com/");
        this.siteUrls.add("http://www.ifxid.com/");
        this.siteUrls.add("http://id.weltrade.com/?ref_id=REFERRAL_ID");
        this.siteUrls.add("http://www.lenskart.com/");
        this.siteUrls.add("https://justforex.com/id/landing/first-step-to-profit?ref=REFERRAL_ID");
        this.siteUrls.add("https://twitter.com");
        this.siteUrls.add("https://in.yahoo.com/");
        this.siteUrls.add("https://fbs.id/?REFERRAL_ID");
        // The last two entries are identical, so two tiles open the same store page.
        this.siteUrls.add("https://play.google.com/store/apps/details?id=com.example.app");
        this.siteUrls.add("https://play.google.com/store/apps/details?id=com.example.app");
        this.gridView = (GridView) this.rootView.findViewById(R.id.gridView);
        // The adapter gets the same list object the click listener reads, so a tap at position n
        // opens siteUrls entry n.
        this.gridView.setAdapter(new HomeShortcutAdapter(getActivity(), this.siteUrls));
        // The listener holds this fragment and uses its editor and fragment manager when a tile is
        // tapped.
        this.gridView.setOnItemClickListener(new HomeItemClickListener(this));
        return this.rootView;
    }
}
