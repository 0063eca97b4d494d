// Stand-in for the Heyzap SDK's interstitial ads (see HeyzapAds): a dark grey full-screen view.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.graphics.Color;

public class InterstitialAd {

    static final HeyzapAds.Ad ad = new HeyzapAds.Ad("interstitial", Color.DKGRAY, false);

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        ad.listener = listener;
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
