/*
 * Shows activity_splashscreen without a title bar, then hands off to MainActivity after a fixed
 * delay.
 */
package com.syvoto.fx.ganteng.internet.browser;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.browserFx.R;

public class SplashScreen extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splashscreen);
        // The handler is created on the main thread here, so SplashLaunchRunnable runs there after
        // 2000 ms, that is two seconds.
        new Handler().postDelayed(new SplashLaunchRunnable(SplashScreen.this), 2000);

	}

}
