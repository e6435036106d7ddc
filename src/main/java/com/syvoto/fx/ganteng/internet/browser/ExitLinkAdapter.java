/*
 * Builds rows for the exit screen's list of BrowserItem links, each with an icon loaded through
 * the activity's imageLoader and a title. A new row inflates exit_link_listitem and stores a
 * LinkViewHolder as its tag. A recycled row reads the holder back from that tag, so the view
 * lookups run once per row view.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.browserFx.R;
import com.syvoto.fx.ganteng.internet.browser.model.BrowserItem;

import java.util.ArrayList;

final class ExitLinkAdapter extends ArrayAdapter {
    final Activity_Exit activity;
    Context context;
    /**
     * Replaced in the constructor by the same list object that is handed to the ArrayAdapter
     * superclass.
     */
    ArrayList items = new ArrayList();
    int layoutId = R.layout.exit_link_listitem;

    public ExitLinkAdapter(Activity_Exit activity, Context context, ArrayList arrayList) {
        super(context, R.layout.exit_link_listitem, arrayList);
        this.activity = activity;
        this.context = context;
        this.items = arrayList;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        if (convertView == null) {
            // The cast needs an Activity context; passing parent with false sizes the row by the
            // list's layout params without attaching it.
            itemView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, parent, false);
            // The holder is kept in the shared activity field viewHolder, which is overwritten
            // for every row that is drawn.
            this.activity.viewHolder = new LinkViewHolder();
            this.activity.viewHolder.icon = (ImageView) itemView.findViewById(R.id.exit_page_appicon);
            this.activity.viewHolder.title = (TextView) itemView.findViewById(R.id.exit_page_appname);
            itemView.setTag(this.activity.viewHolder);
        } else {
            itemView = convertView;
            this.activity.viewHolder = (LinkViewHolder) convertView.getTag();
        }
        // position indexes items directly, so the list passed in must be the one the adapter
        // counts.
        BrowserItem item = (BrowserItem) this.items.get(position);
        this.activity.imageLoader.displayImage(item.getIconUrl(), this.activity.viewHolder.icon);
        this.activity.viewHolder.title.setText(item.getTitle());
        // The size is set again on every bind, so a recycled row ends up at 18 whatever it showed
        // before.
        this.activity.viewHolder.title.setTextSize(18.0f);
        return itemView;
    }
}
