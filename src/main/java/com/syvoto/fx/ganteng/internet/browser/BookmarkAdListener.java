package com.syvoto.fx.ganteng.internet.browser;

final class BookmarkAdListener extends com.google.android.gms.ads.a_2 {
    final Bookmark bookmark;

    BookmarkAdListener(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    public final void a() {
        // interstitialAd.a() is called only while the bookmark screen is active. The other
        // callbacks are ignored.
        if (this.bookmark.active) {
            this.bookmark.interstitialAd.a();
        }
    }

    public final void a(int paramInt) {

    }

    public final void b() {

    }

}
