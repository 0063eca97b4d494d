/*
 * Launcher activity: after the engine's onCreate, it hands the GL view and the activity to the
 * analytics, app-services and Heyzap helpers. It then forwards pause, resume and the back key to
 * Heyzap.
 */
package com.welnozo.stickstuntbikerlite;

import android.os.Bundle;

import com.welnozo.framework.AppServices;
import com.welnozo.framework.GoogleAnalyticsWrapper;
import com.welnozo.framework.Heyzap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GoogleAnalyticsWrapper.init(this);
		AppServices.init(getGLSurfaceView());
		Heyzap.init(this, getGLSurfaceView());
	}

	@Override
	protected void onPause() {
		super.onPause();
		Heyzap.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Heyzap.onResume();
	}

	@Override
	public void onBackPressed() {
		// An ad on screen takes the back key; otherwise the app handles it.
		if (!Heyzap.onBackPressed()) {
			super.onBackPressed();
		}
	}
}
