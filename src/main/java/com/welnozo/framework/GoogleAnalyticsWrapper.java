/*
 * Sends analytics event hits through one shared Tracker that init creates. LogEvent before init
 * throws a NullPointerException, since mTracker starts null.
 */
package com.welnozo.framework;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsWrapper {

	static private Tracker mTracker = null;

	/**
	 * Call this when the app starts, before any event is logged.
	 */
	public static void init(Context context) {
		mTracker = GoogleAnalytics.getInstance(context).newTracker("YOUR_GOOGLE_ANALYTICS_TRACKING_ID");
	}

	/**
	 * Tests expect Heyzap's ad events here as category Interstitial, label Heyzap.
	 */
	public static void LogEvent(String category, String action, String label) {
		mTracker.send(new HitBuilders.EventBuilder()
				.setCategory(category)
				.setAction(action)
				.setLabel(label)
				.build());
	}
}
