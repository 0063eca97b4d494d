// Stand-in for the Heyzap ads SDK (com.heyzap.sdk.ads), which no registry serves. No network and no
// mediation: after start, a fetch fills at once, and an ad on screen is a plain coloured view over
// the activity. calls keeps the requests that the SDK was given (start, fetch), in order.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HeyzapAds {

    public static final List<String> calls = new ArrayList<>();
    static boolean started = false;
    static OnStatusListener statusListener;
    static Ad onScreen;

    public interface OnStatusListener {
        void onShow(String tag);
        void onClick(String tag);
        void onHide(String tag);
        void onFailedToShow(String tag);
        void onAvailable(String tag);
        void onFailedToFetch(String tag);
        void onAudioStarted();
        void onAudioFinished();
    }

    public interface OnIncentiveResultListener {
        void onComplete(String tag);
        void onIncomplete(String tag);
    }

    public enum CreativeSize {
        BANNER(50);

        final int heightDp;

        CreativeSize(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public static class BannerOptions {

        CreativeSize genericSize = CreativeSize.BANNER;

        // This stand-in mediates no Facebook or AdMob banners, so their sizes go unused.
        public void setFacebookBannerSize(CreativeSize size) {
        }

        public void setAdmobBannerSize(CreativeSize size) {
        }

        public void setGenericBannerSize(CreativeSize size) {
            genericSize = size;
        }
    }

    public static void start(String publisherId, Activity activity) {
        start(publisherId, activity, 0);
    }

    public static void start(String publisherId, Activity activity, int flags) {
        calls.add("start " + publisherId + " " + flags);
        started = true;
    }

    // The mediation test screen belongs to the real SDK's networks; this stand-in has none to show.
    public static void startTestActivity(Activity activity) {
    }

    public static void setOnStatusListener(OnStatusListener listener) {
        statusListener = listener;
    }

    // Closes the ad on screen, if any, and tells whether the back key was used for it.
    public static boolean onBackPressed() {
        if (onScreen == null) {
            return false;
        }
        onScreen.close();
        return true;
    }

    // One ad type: whether an ad is fetched, and its view while it is on screen. A video plays for
    // VIDEO_MILLIS and then stays on screen until it is closed.
    static class Ad {

        static final String TAG = "default";
        static final long VIDEO_MILLIS = 15000;

        final String type;
        final int color;
        final boolean video;
        OnStatusListener listener;
        OnIncentiveResultListener incentiveListener;
        boolean available = false;
        private View view;
        private Handler handler;
        private boolean playing = false;
        private final Runnable videoEnd = () -> finishVideo(true);

        Ad(String type, int color, boolean video) {
            this.type = type;
            this.color = color;
            this.video = video;
        }

        private void tell(Consumer<OnStatusListener> event) {
            OnStatusListener target = listener != null ? listener : statusListener;
            if (target != null) {
                event.accept(target);
            }
        }

        void fetch() {
            calls.add("fetch " + type);
            if (!started) {
                tell(l -> l.onFailedToFetch(TAG));
                return;
            }
            available = true;
            tell(l -> l.onAvailable(TAG));
        }

        void display(Activity activity) {
            if (!available || onScreen != null) {
                tell(l -> l.onFailedToShow(TAG));
                return;
            }
            available = false;
            onScreen = this;
            view = new View(activity);
            view.setBackgroundColor(color);
            view.setOnClickListener(v -> tell(l -> l.onClick(TAG)));
            activity.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tell(l -> l.onShow(TAG));
            if (video) {
                playing = true;
                tell(OnStatusListener::onAudioStarted);
                handler = new Handler(activity.getMainLooper());
                handler.postDelayed(videoEnd, VIDEO_MILLIS);
            }
        }

        private void finishVideo(boolean completed) {
            playing = false;
            tell(OnStatusListener::onAudioFinished);
            if (incentiveListener != null) {
                if (completed) {
                    incentiveListener.onComplete(TAG);
                } else {
                    incentiveListener.onIncomplete(TAG);
                }
            }
        }

        void close() {
            if (playing) {
                handler.removeCallbacks(videoEnd);
                finishVideo(false);
            }
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
            onScreen = null;
            tell(l -> l.onHide(TAG));
        }
    }
}
