/*
 * Robolectric tests of the activity's wiring and of Heyzap's ad logic. Each test drives Heyzap's
 * static methods or the lifecycle, then checks the calls HeyzapAds logged, the views stacked over
 * the GL view in android.R.id.content, the analytics hits and NativeGame.received.
 */
package com.welnozo.stickstuntbikerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heyzap.sdk.ads.BannerAd;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.welnozo.configuration.AppConfig;
import com.welnozo.framework.AppServices;
import com.welnozo.framework.Heyzap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NativeGame.HeyzapShadow.class, NativeGame.AppServicesShadow.class})
public class AppActivityTest {

    // HeyzapAds logs a start as this text plus the flags, so START + "0" is the Play start and
    // START + "4" the Amazon one.
    private static final String START = "start YOUR_HEYZAP_PUBLISHER_ID ";

    private ActivityController<AppActivity> app;
    private AppActivity activity;
    // Child 0 is the GL view and each ad or banner is added after it, so a count of 1 means
    // nothing covers the game.
    private ViewGroup content;

    // Statics outlive each test in Robolectric's sandbox: each test starts from an app that has
    // not started the SDK, with no ad fetched and no banner.
    @Before
    public void launch() {
        ReflectionHelpers.setStaticField(Heyzap.class, "initialized", false);
        ReflectionHelpers.setStaticField(Heyzap.class, "enableMediationTest", false);
        ReflectionHelpers.setStaticField(Heyzap.class, "bannerAdView", null);
        ReflectionHelpers.setStaticField(HeyzapAds.class, "started", false);
        ReflectionHelpers.setStaticField(HeyzapAds.class, "onScreen", null);
        ReflectionHelpers.setStaticField(BannerAd.class, "current", null);
        // The Ad objects behind InterstitialAd and IncentivizedAd are static finals, so their
        // availability would carry over from the last test.
        stock(false, false);
        AppConfig.isAmazon = false;
        app = NativeGame.launch();
        activity = app.get();
        content = activity.findViewById(android.R.id.content);
        // These are cleared after launch because setup() itself records onResume, and the
        // Tracker's hits persist across tests.
        HeyzapAds.calls.clear();
        NativeGame.received.clear();
        NativeGame.tracker().hits.clear();
    }

    // Writes availability straight onto the Ad objects, so no fetch is logged and no listener
    // hears of it.
    private static void stock(boolean interstitial, boolean video) {
        ReflectionHelpers.setField(ReflectionHelpers.getStaticField(InterstitialAd.class, "ad"), "available", interstitial);
        ReflectionHelpers.setField(ReflectionHelpers.getStaticField(IncentivizedAd.class, "ad"), "available", video);
    }

    // Map equality ignores key order, so this matches the HashMap that LogEvent's hit builds.
    private static Map<String, String> event(String action) {
        return Map.of("&t", "event", "&ec", "Interstitial", "&ea", action, "&el", "Heyzap");
    }

    // The last child is the latest ad or banner, or the GL view when none is there.
    private View top() {
        return content.getChildAt(content.getChildCount() - 1);
    }

    // DKGRAY means an interstitial is on top, BLUE a rewarded video.
    private int topColor() {
        return ((ColorDrawable) top().getBackground()).getColor();
    }

    // The manifest's launcher intent resolves to AppActivity, and onCreate has handed the activity
    // and its GL view to Heyzap and AppServices.
    @Test
    public void launcherStartsAppActivityShowingTheGLViewAndHandsThemOn() {
        String launcher = activity.getPackageManager().getLaunchIntentForPackage("com.welnozo.stickstuntbikerlite")
                .getComponent().getClassName();
        assertEquals(AppActivity.class.getName(), launcher);
        assertSame(activity.getGLSurfaceView(), content.getChildAt(0));
        assertSame(activity, ReflectionHelpers.getStaticField(Heyzap.class, "mContext"));
        assertSame(activity.getGLSurfaceView(), ReflectionHelpers.getStaticField(Heyzap.class, "mGLView"));
        assertSame(activity.getGLSurfaceView(), ReflectionHelpers.getStaticField(AppServices.class, "mGLView"));
        assertNotNull(NativeGame.tracker());
    }

    // The second call logs nothing: the SDK starts once, with flag 0 as isAmazon is false, and
    // both fetches fill at once.
    @Test
    public void heyzapInitializeStartsTheSdkOnceAndFetches() {
        Heyzap.heyzapInitialize();
        Heyzap.heyzapInitialize();
        assertEquals(List.of(START + "0", "fetch interstitial", "fetch video"), HeyzapAds.calls);
        assertTrue(InterstitialAd.isAvailable() && IncentivizedAd.isAvailable());
    }

    // isAmazon is read when initialize runs, so setting it after launch still counts.
    @Test
    public void amazonBuildStartsWithFlag4() {
        AppConfig.isAmazon = true;
        Heyzap.initialize();
        assertEquals(START + "4", HeyzapAds.calls.get(0));
    }

    // Before initialize, nothing reaches the SDK and no view is added.
    @Test
    public void callsBeforeTheSdkIsStartedDoNothing() {
        Heyzap.fetch();
        Heyzap.fetchInterstitial();
        Heyzap.fetchVideo();
        Heyzap.showInterstitial(0, 1);
        Heyzap.showVideo();
        assertFalse(Heyzap.isInterstitialAvailable(0, 1));
        assertFalse(Heyzap.isVideoAvailable());
        assertEquals(List.of(), HeyzapAds.calls);
        assertEquals(1, content.getChildCount());
    }

    // showVideo uses up the video, so only it is fetched again. The interstitial was never shown
    // and is still available, so fetchInterstitial logs nothing.
    @Test
    public void fetchAsksOnlyForTheTypesNotAvailable() {
        Heyzap.initialize();
        Heyzap.showVideo();
        HeyzapAds.calls.clear();
        Heyzap.fetchVideo();
        assertEquals(List.of("fetch video"), HeyzapAds.calls);
        Heyzap.fetchInterstitial();
        assertEquals(List.of("fetch video"), HeyzapAds.calls);
        assertTrue(IncentivizedAd.isAvailable());
    }

    // With both types empty, it fetches both, interstitial first, and then answers true because
    // fetches fill at once.
    @Test
    public void isVideoAvailableFetchesFirst() {
        Heyzap.initialize();
        stock(false, false);
        HeyzapAds.calls.clear();
        assertTrue(Heyzap.isVideoAvailable());
        assertEquals(List.of("fetch interstitial", "fetch video"), HeyzapAds.calls);
    }

    // With only a video ready, a second argument of 0 gives false and shows nothing, while 1 lets
    // the video show (BLUE) in the interstitial's place.
    @Test
    public void showInterstitialFallsBackInTheOrderThatAvailabilityTells() {
        Heyzap.initialize();
        stock(false, true);
        assertFalse(Heyzap.isInterstitialAvailable(0, 0));
        Heyzap.showInterstitial(0, 0);
        assertEquals(1, content.getChildCount());
        assertTrue(Heyzap.isInterstitialAvailable(0, 1));
        Heyzap.showInterstitial(0, 1);
        assertEquals(Color.BLUE, topColor());
    }

    // With both types ready, the interstitial is preferred. The back key closes it, and closing
    // makes Heyzap fetch a new one, so one is available afterwards.
    @Test
    public void interstitialShowAndClickAreLoggedAndItsCloseFetchesAgain() {
        Heyzap.initialize();
        assertTrue(Heyzap.isInterstitialAvailable(0, 0));
        Heyzap.showInterstitial(0, 1);
        assertEquals(Color.DKGRAY, topColor());
        assertEquals(List.of("appServicesNativeWillShowInterstitial"), NativeGame.received);
        top().performClick();
        assertEquals(List.of(event("Show"), event("Click")), NativeGame.tracker().hits);
        assertFalse(InterstitialAd.isAvailable());
        activity.onBackPressed();
        assertTrue(InterstitialAd.isAvailable());
    }

    // Idling 15 s fires the video's VIDEO_MILLIS end: the music resumes, and the completed watch
    // logs Complete and tells the game.
    @Test
    public void rewardedVideoPausesTheMusicAndTellsTheGameWhenComplete() {
        Heyzap.initialize();
        Heyzap.showVideo();
        assertTrue(activity.isBackgroundMusicPaused());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(activity.isBackgroundMusicPaused());
        assertEquals(List.of(event("Show"), event("Complete")), NativeGame.tracker().hits);
        assertEquals(List.of("appServicesNativeWillShowInterstitial", "heyzapNativeWatchCompleted"),
                NativeGame.received);
    }

    // The first back key closes the ad and is consumed. With nothing on screen, the second reaches
    // Activity.onBackPressed, which finishes the activity.
    @Test
    public void backKeyClosesAnAdElseGoesOnToTheApp() {
        Heyzap.initialize();
        Heyzap.showInterstitial(0, 0);
        activity.onBackPressed();
        assertEquals(1, content.getChildCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // In mediation test mode Heyzap.onBackPressed gives false even over an ad, so the app
    // finishes.
    @Test
    public void backKeyGoesOnToTheAppInMediationTestMode() {
        Heyzap.initialize();
        Heyzap.showInterstitial(0, 0);
        ReflectionHelpers.setStaticField(Heyzap.class, "enableMediationTest", true);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // The banner sits at the top, 50 dp high, which is round(50 × density) pixels: 75 at density
    // 1.5.
    @Test
    public void bannerIsCreatedAtTheTopHiddenShownAndDestroyed() {
        Heyzap.createBanner();
        BannerAdView banner = BannerAd.getCurrentBannerAdView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.TOP, params.gravity);
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), params.height);
        Heyzap.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        Heyzap.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        Heyzap.destroyBanner();
        // destroyBanner detaches the view and leaves the SDK with no banner, so the next
        // createBanner makes a new view in content.
        assertNull(banner.getParent());
        Heyzap.createBanner();
        assertNotSame(banner, BannerAd.getCurrentBannerAdView());
        assertSame(content, BannerAd.getCurrentBannerAdView().getParent());
    }

    // showBanner makes no banner. createBanner keeps one the SDK already shows, gravity BOTTOM
    // included, and adds no second view.
    @Test
    public void createBannerReusesTheSdksBannerAndShowBannerNeedsOne() {
        Heyzap.showBanner();
        assertNull(BannerAd.getCurrentBannerAdView());
        BannerAd.display(activity, Gravity.BOTTOM, "default", null);
        BannerAdView banner = BannerAd.getCurrentBannerAdView();
        Heyzap.createBanner();
        assertSame(banner, BannerAd.getCurrentBannerAdView());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(2, content.getChildCount());
    }

    // The lifecycle calls land in the recording shadows, in order.
    @Test
    public void pauseAndResumeAreForwarded() {
        app.pause().resume();
        assertEquals(List.of("onPause", "onResume"), NativeGame.received);
    }
}
