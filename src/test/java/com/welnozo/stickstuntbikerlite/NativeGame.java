/*
 * Supplies AppActivityTest and AppExample with the shadows their @Config names. These replace
 * Heyzap's and AppServices' native and lifecycle methods with entries in one shared list. launch
 * starts the activity from the manifest's launcher intent, and tracker reads the wrapper's Tracker
 * by reflection.
 */
package com.welnozo.stickstuntbikerlite;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.welnozo.framework.AppServices;
import com.welnozo.framework.GoogleAnalyticsWrapper;
import com.welnozo.framework.Heyzap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

// Plays the native game's part under Robolectric: shadows stand in for the native methods (and
// note the lifecycle calls that the app forwards), recording what the game was told, in order.
public class NativeGame {

    /**
     * Static, so it survives from test to test; callers clear it after launch.
     */
    public static final List<String> received = new ArrayList<>();

    @Implements(Heyzap.class)
    public static class HeyzapShadow {
        @Implementation
        public static void heyzapNativeWatchCompleted() {
            received.add("heyzapNativeWatchCompleted");
        }

        /**
         * Replacing onPause and onResume keeps Heyzap's own bodies from running, so tests see only
         * that the activity forwards them.
         */
        @Implementation
        public static void onPause() {
            received.add("onPause");
        }

        @Implementation
        public static void onResume() {
            received.add("onResume");
        }
    }

    @Implements(AppServices.class)
    public static class AppServicesShadow {
        @Implementation
        public static void appServicesNativeWillShowInterstitial() {
            received.add("appServicesNativeWillShowInterstitial");
        }
    }

    // Starts the app as Android does: the launcher activity of the app's own manifest.
    static ActivityController<AppActivity> launch() {
        // setup() runs create, start and resume, so received already holds onResume when this
        // returns.
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(AppActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    static Tracker tracker() {
        return ReflectionHelpers.getStaticField(GoogleAnalyticsWrapper.class, "mTracker");
    }
}
