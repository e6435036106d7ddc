/*
 * Shows MainActivity's interstitial once it has loaded, but only if no navigation click has
 * cleared showAd yet; failures and closing are ignored.
 */
package com.syvoto.fx.ganteng.internet.browser;

final class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onAdLoaded() {
        if (this.activity.showAd) {
            this.activity.interstitialAd.show();
        }
    }

    public final void onAdFailedToLoad(int errorCode) {
    }

    public final void onAdClosed() {
    }
}
