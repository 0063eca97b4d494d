/*
 * Keeps the game's GL view so Java code can notify native game code on the GL thread. init must
 * run first, since willShowInterstitial uses the stored view.
 */
package com.welnozo.framework;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppServices {

	static private Cocos2dxGLSurfaceView mGLView = null;

	/**
	 * Call this when the app starts, before any other method.
	 */
	public static void init(Cocos2dxGLSurfaceView glView) {
		mGLView = glView;
	}

	// Tells the native game, on the GL thread, that an interstitial is about to cover it.
	public static void willShowInterstitial() {
		// Before init, mGLView is still null and this throws a NullPointerException.
		mGLView.queueEvent(new Runnable() {
			@Override
			public void run() {
				appServicesNativeWillShowInterstitial();
			}
		});
	}

	// Natives
	public static native void appServicesNativeWillShowInterstitial();
}
