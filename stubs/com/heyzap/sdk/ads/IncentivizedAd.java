// Stand-in for the Heyzap SDK's rewarded videos (see HeyzapAds): a blue full-screen view that
// "plays" for HeyzapAds.Ad.VIDEO_MILLIS on the main looper.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.graphics.Color;

public class IncentivizedAd {

    static final HeyzapAds.Ad ad = new HeyzapAds.Ad("video", Color.BLUE, true);

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        ad.listener = listener;
    }

    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
        ad.incentiveListener = listener;
    }

    public static void fetch() {
        ad.fetch();
    }

    public static boolean isAvailable() {
        return ad.available;
    }

    public static void display(Activity activity) {
        ad.display(activity);
    }
}
