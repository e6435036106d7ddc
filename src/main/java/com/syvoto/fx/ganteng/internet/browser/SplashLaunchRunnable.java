/*
 * Posted by SplashScreen to leave the splash: it starts MainActivity and finishes the splash, so
 * Back cannot return to it.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.content.Intent;

final class SplashLaunchRunnable implements Runnable {
    final SplashScreen splashScreen;

    SplashLaunchRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void run() {
        this.splashScreen.startActivity(new Intent(this.splashScreen, MainActivity.class));
        this.splashScreen.finish();
    }

}
