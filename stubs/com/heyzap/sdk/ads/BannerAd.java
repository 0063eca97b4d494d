// Stand-in for the Heyzap SDK's banners: one BannerAdView over the activity, at the gravity given.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BannerAd {

    static BannerAdView current;

    // Puts the banner on screen, creating it the first time.
    public static void display(Activity activity, int gravity, String tag, HeyzapAds.BannerOptions options) {
        if (current == null) {
            HeyzapAds.CreativeSize size = (options != null ? options : new HeyzapAds.BannerOptions()).genericSize;
            int height = Math.round(size.heightDp * activity.getResources().getDisplayMetrics().density);
            current = new BannerAdView(activity);
            activity.addContentView(current,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
        }
        current.setVisibility(View.VISIBLE);
    }

    public static BannerAdView getCurrentBannerAdView() {
        return current;
    }

    public static void hide() {
        if (current != null) {
            current.setVisibility(View.GONE);
        }
    }
}
