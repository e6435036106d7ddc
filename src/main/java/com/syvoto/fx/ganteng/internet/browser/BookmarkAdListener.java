package com.syvoto.fx.ganteng.internet.browser;

final class BookmarkAdListener extends com.google.android.gms.ads.AdListener {
    final Bookmark bookmark;

    BookmarkAdListener(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    public final void onAdLoaded() {
        // interstitialAd.show() is called only while the bookmark screen is active. The other
        // callbacks are ignored.
        if (this.bookmark.active) {
            this.bookmark.interstitialAd.show();
        }
    }

    public final void onAdFailedToLoad(int errorCode) {

    }

    public final void onAdClosed() {

    }

}
