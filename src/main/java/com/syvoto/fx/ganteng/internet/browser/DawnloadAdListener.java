package com.syvoto.fx.ganteng.internet.browser;

final class DawnloadAdListener extends com.google.android.gms.ads.a_2 {
    final DawnloadActivity activity;

    DawnloadAdListener(DawnloadActivity activity) {
        this.activity = activity;
    }

    public final void a() {
        // interstitialAd.a() is called only while the download screen is active.
        if (this.activity.active) {
            this.activity.interstitialAd.a();
        }
    }

    public final void a(int paramInt) {

    }

    public final void b() {

    }

}
