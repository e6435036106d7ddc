package com.syvoto.fx.ganteng.internet.browser;

final class MainAdListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void a() {
        // showAd turns false on back and on every navigation click except rate. After that, this
        // call is skipped.
        if (this.activity.showAd) {
            this.activity.interstitialAd.a();
        }
    }

    public final void a(int paramInt) {
    }

    public final void b() {
    }
}
