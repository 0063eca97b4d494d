// Stand-in for Google Analytics for Android (com.google.android.gms.analytics), which no registry
// serves: it hands out one Tracker per tracking id and sends nothing over the network.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;
    private final Map<String, Tracker> mTrackers = new HashMap<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    public synchronized Tracker newTracker(String trackingId) {
        return mTrackers.computeIfAbsent(trackingId, id -> new Tracker());
    }
}
