// Stand-in for the Heyzap SDK's banner view: a plain orange strip.
package com.heyzap.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class BannerAdView extends View {

    public BannerAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 160, 0));
    }

    // Takes the banner off the screen and lets it go: the SDK has no current banner after this.
    public void destroy() {
        ((ViewGroup) getParent()).removeView(this);
        BannerAd.current = null;
    }
}
