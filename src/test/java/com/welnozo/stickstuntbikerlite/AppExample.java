/*
 * Walks once through the ad and banner calls that the native game makes, printing each result with
 * the analytics hits and native notices it caused; nothing is asserted.
 */
package com.welnozo.stickstuntbikerlite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.heyzap.sdk.ads.BannerAd;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.welnozo.framework.Heyzap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

// The README's example: starts the app under Robolectric and makes, once, the calls that the native
// game makes, printing one line a step. Run it with: mvn -q test -Dtest=AppExample
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeGame.HeyzapShadow.class, NativeGame.AppServicesShadow.class})
public class AppExample {

    private AppActivity activity;

    @Test
    public void run() {
        activity = NativeGame.launch().get();
        // Launch already told the game onResume; clearing keeps it off the first line.
        NativeGame.received.clear();
        Heyzap.heyzapInitialize();
        step("heyzapInitialize()", "SDK asked for " + HeyzapAds.calls);
        step("isInterstitialAvailable(0, 1)", Heyzap.isInterstitialAvailable(0, 1));
        step("isVideoAvailable()", Heyzap.isVideoAvailable());
        // heyzapInitialize fetched both types, so this puts the interstitial on screen.
        Heyzap.showInterstitial(0, 0);
        step("showInterstitial(0, 0)", "ad on screen " + adShown());
        back();
        Heyzap.showVideo();
        step("showVideo()", "music paused " + activity.isBackgroundMusicPaused());
        // Idling 15 s reaches the video's end and resumes the music, but the video's view stays
        // until the back key below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        step("video played to its end", "music paused " + activity.isBackgroundMusicPaused());
        back();
        Heyzap.createBanner();
        step("createBanner()", banner());
        Heyzap.hideBanner();
        step("hideBanner()", banner());
        Heyzap.showBanner();
        step("showBanner()", banner());
        Heyzap.destroyBanner();
        step("destroyBanner()", banner());
    }

    private void back() {
        activity.onBackPressed();
        // consumed reads !isFinishing: true when Heyzap took the key for an ad, false once the key
        // reached the activity.
        step("back key", "consumed " + !activity.isFinishing() + ", ad on screen " + adShown());
    }

    // Any view past the GL view counts, a banner included; the banner steps come after the last
    // check.
    private boolean adShown() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 1;
    }

    private static String banner() {
        BannerAdView view = BannerAd.getCurrentBannerAdView();
        // isShown is false after hideBanner sets GONE, and no banner is left after destroyBanner.
        return view == null ? "no banner" : view.isShown() ? "banner shown" : "banner hidden";
    }

    // Prints what came out of a call, then the analytics hits and what the native game was told since.
    private static void step(String call, Object outcome) {
        StringBuilder line = new StringBuilder(call + ": " + outcome);
        for (Map<String, String> hit : NativeGame.tracker().hits) {
            line.append("; analytics ").append(hit.get("&ec")).append('/').append(hit.get("&ea")).append('/').append(hit.get("&el"));
        }
        for (String told : NativeGame.received) {
            line.append("; game told ").append(told);
        }
        System.out.println(line);
        // Both records are cleared after printing, so each line shows only what its own step
        // caused.
        NativeGame.tracker().hits.clear();
        NativeGame.received.clear();
    }
}
