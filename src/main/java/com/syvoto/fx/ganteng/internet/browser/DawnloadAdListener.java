/*
 * Shows the download screen's interstitial ad as soon as it finishes loading, after checking the
 * activity's active flag.
 */
package com.syvoto.fx.ganteng.internet.browser;

final class DawnloadAdListener extends com.google.android.gms.ads.AdListener {
    final DawnloadActivity activity;

    DawnloadAdListener(DawnloadActivity activity) {
        this.activity = activity;
    }

    public final void onAdLoaded() {
        // interstitialAd.show() is called only while the download screen is active.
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
