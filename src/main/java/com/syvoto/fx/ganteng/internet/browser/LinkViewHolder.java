/*
 * Holds a list row's icon and title views, so ExitLinkAdapter can reuse them without looking them
 * up again.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.widget.ImageView;
import android.widget.TextView;

final class LinkViewHolder {
    ImageView icon;
    TextView title;

    LinkViewHolder() {
    }
}
