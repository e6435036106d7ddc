/*
 * Shows the history screen's interstitial as soon as it has loaded, after checking the activity's
 * active flag.
 */
package com.syvoto.fx.ganteng.internet.browser;

final class HistoryAdListener extends com.google.android.gms.ads.AdListener {
    final History_Activity activity;

    HistoryAdListener(History_Activity activity) {
        this.activity = activity;
    }

    public final void onAdLoaded() {
        // interstitialAd.show() is called only while the history screen is active.
        if (this.activity.active) {
            this.activity.interstitialAd.show();
        }
    }

    /**
     * Empty, so a failed load shows nothing and is not retried.
     */
    public final void onAdFailedToLoad(int errorCode) {
    }

    public final void onAdClosed() {
    }

}
