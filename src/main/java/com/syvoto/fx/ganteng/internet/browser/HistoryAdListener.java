package com.syvoto.fx.ganteng.internet.browser;

final class HistoryAdListener extends com.google.android.gms.ads.a_2 {
    final History_Activity activity;

    HistoryAdListener(History_Activity activity) {
        this.activity = activity;
    }

    public final void a() {
        // interstitialAd.a() is called only while the history screen is active.
        if (this.activity.active) {
            this.activity.interstitialAd.a();
        }
    }

    public final void a(int paramInt) {
    }

    public final void b() {
    }

}
