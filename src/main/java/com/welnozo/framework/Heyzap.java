/*
 * Bridges a Cocos2d-x game to the Heyzap ad SDK for interstitial, rewarded video and top banner
 * ads, all through static state. init must run first to store the context and GL view; initialize
 * then starts the SDK once, registers one shared status listener and prefetches both ad types.
 * Show and fetch calls hop onto the UI thread and do nothing until initialize has run, and
 * availability queries return false before then. A completed rewarded view is reported to native
 * code by queuing heyzapNativeWatchCompleted onto the GL thread.
 */
package com.welnozo.framework;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.welnozo.configuration.AppConfig;
import com.heyzap.sdk.ads.BannerAd;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Heyzap {

    static private boolean enabled = false;

    /**
     * Cast to Activity, and to Cocos2dxActivity in the audio callbacks, so init must receive such
     * an activity before the banner methods or heyzapInitialize run, since those methods do not
     * check initialized.
     */
    static private Context mContext = null;
	static private Cocos2dxGLSurfaceView mGLView = null;
	/**
	 * Set once by initialize and never cleared, so the SDK start and listener registration happen
	 * at most once.
	 */
	private static boolean initialized = false;
	/**
	 * When true, initialize also opens the SDK test activity, and onBackPressed stops forwarding
	 * to HeyzapAds.
	 */
	private static boolean enableMediationTest = false;
	private static FrameLayout.LayoutParams layoutParams = null;
    private static boolean showAds = true;
    private static BannerAdView bannerAdView;
	private static HeyzapAds.BannerOptions options;

	public static void init(Context context, Cocos2dxGLSurfaceView glView) {
		mContext = context;
		mGLView = glView;
	    enabled = true;
	}

	/**
	 * Runs on the calling thread, so callers off the UI thread go through heyzapInitialize;
	 * createBanner calls it directly because it is already on the UI thread.
	 */
	public static void initialize() {
		if (!initialized) {
			initialized = true;
			if (enableMediationTest) {
				if (AppConfig.isAmazon) {
					HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", (Activity)mContext, 5);
				} else {
					HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", (Activity)mContext, 1);
				}
    		    HeyzapAds.startTestActivity((Activity)mContext);
			}
			else {
				if (AppConfig.isAmazon) {
					HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", (Activity)mContext, 4);
				} else {
					HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", (Activity)mContext);
				}
			}

			// One listener is shared by HeyzapAds, InterstitialAd and IncentivizedAd, so shows and
			// clicks of rewarded ads are also logged under the "Interstitial" category.
			HeyzapAds.OnStatusListener listener = new HeyzapAds.OnStatusListener() {
				@Override
			    public void onAvailable(String tag) {
			    }

				@Override
			    public void onFailedToFetch(String tag) {      
			    }

				@Override
			    public void onShow(String tag) {
					GoogleAnalyticsWrapper.LogEvent("Interstitial", "Show", "Heyzap");
					AppServices.willShowInterstitial();
				}

				@Override
			    public void onClick(String tag) {
					GoogleAnalyticsWrapper.LogEvent("Interstitial", "Click", "Heyzap");
			    }

				// Refetching on hide keeps an ad ready for the next show request.
				@Override
			    public void onHide(String tag) {
			        // Fetch another ad
			        Heyzap.fetch();
			    }

				@Override
			    public void onFailedToShow(String tag) {
			    }

				// The game's background music is paused while an ad plays audio and resumed when
				// the audio ends.
				@Override
				public void onAudioStarted() {
					((Cocos2dxActivity)mContext).pauseBackgroundMusic();
				}

				@Override
				public void onAudioFinished() {
					((Cocos2dxActivity)mContext).resumeBackgroundMusic();
				}
			};
			
			HeyzapAds.setOnStatusListener(listener);
			InterstitialAd.setOnStatusListener(listener);
			IncentivizedAd.setOnStatusListener(listener);
			
			IncentivizedAd.setOnIncentiveResultListener(new HeyzapAds.OnIncentiveResultListener() {
			    @Override
			    public void onComplete(String tag) {
					GoogleAnalyticsWrapper.LogEvent("Interstitial", "Complete", "Heyzap");
					// The SDK callback is not on the GL thread, and the native callback is moved
					// there through queueEvent.
					mGLView.queueEvent(new Runnable() {
					    @Override
					    public void run() {
					    	heyzapNativeWatchCompleted();
					    }
					});				        
			    }

			    @Override
			    public void onIncomplete(String tag) {
			    }
			});
	
			fetch();
		}		
	}

	/**
	 * Requests only the types not already available, so repeated calls do not refetch an ad that
	 * is ready.
	 */
	public static void fetch() {
		if (initialized) {
		    if (!InterstitialAd.isAvailable()) {
		        InterstitialAd.fetch();
		    }
			if (!IncentivizedAd.isAvailable()) {
				IncentivizedAd.fetch();
			}
		}		
	}

	public static void onPause() {
		
	}    
	
	public static void onResume() {
		
	}
	
	// Interstitial
	public static void showInterstitial(int placement, int allowRewarded) {
		// placement is ignored; a plain interstitial wins, and a rewarded ad is the fallback only
		// if allowRewarded is nonzero. For example, with allowRewarded=1, no interstitial and a
		// video ready, the video is shown.
		if (initialized) {
			((Activity)mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() { 
					if (InterstitialAd.isAvailable()) {
						InterstitialAd.display((Activity)mContext);
					}
					else if (allowRewarded != 0 && IncentivizedAd.isAvailable()) {
						IncentivizedAd.display((Activity)mContext);
					}
					else {
						InterstitialAd.display((Activity)mContext);
					}
				}
			});			
		}
	}

	// Video
	public static void showVideo() {
		if (initialized) {
			((Activity)mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() { 
					IncentivizedAd.display((Activity)mContext);
				}
			});					
		}
	}
			
	public static void fetchInterstitial() {
		if (initialized) {
			((Activity)mContext).runOnUiThread(new Runnable() {
				@Override
				public void run() { 
					Heyzap.fetch();
				}
			});									
		}
	}

	/**
	 * Delegates to fetchInterstitial because fetch already covers both ad types.
	 */
	public static void fetchVideo() {
		if (initialized) {
			fetchInterstitial();
		}
	}

	/**
	 * Uses the same preference order as showInterstitial, without displaying anything.
	 */
	public static boolean isInterstitialAvailable(int placement, int allowRewarded) {
		if (!initialized) {
			return false;
		}
        if (InterstitialAd.isAvailable()) {
			return true;
		}
		else if (allowRewarded != 0 && IncentivizedAd.isAvailable()) {
			return true;
		}		
		return false;
	}
	
	public static boolean isVideoAvailable() {
		if (!initialized) {
			return false;
		}
		// The fetch here happens on the calling thread. When no video was ready, this call still
		// returns false and a later one sees the fetched ad.
		fetch();
		return IncentivizedAd.isAvailable();
	}
	
	public static void heyzapInitialize() {
	    ((Activity)mContext).runOnUiThread(new Runnable() { 
			    public void run() {
			    	Heyzap.initialize();
			    }
		});
	}

	/**
	 * Returns true only when the SDK handled the back press; it returns false before
	 * initialization or in mediation test mode.
	 */
	public static boolean onBackPressed() {
	    if (!enableMediationTest && initialized) {
	        return HeyzapAds.onBackPressed();
	    }
	    return false;
	}
	
    // Banner Ads
    public static void createBanner() {
        ((Activity)mContext).runOnUiThread(new Runnable() { 
			    public void run() {
            		initialize();
            		// Reuses a banner the SDK already holds, so repeated calls create at most one
            		// banner until destroyBanner clears the field.
            		if (bannerAdView == null) {
            		    // check if the Heyzap SDK already has a BannerAdView we can use
            		    bannerAdView = BannerAd.getCurrentBannerAdView();
            		    if (bannerAdView == null) {
            		    	// we don't, so we need to display one
                		    options = new HeyzapAds.BannerOptions();
                			options.setFacebookBannerSize(HeyzapAds.CreativeSize.BANNER);
                			options.setAdmobBannerSize(HeyzapAds.CreativeSize.BANNER);
                			options.setGenericBannerSize(HeyzapAds.CreativeSize.BANNER);
                			// The options are kept in a static field so that showBanner redisplays
                			// with the same sizes and placement.
                			BannerAd.display((Activity)mContext, Gravity.TOP, "default", options);
                			bannerAdView = BannerAd.getCurrentBannerAdView();
                		}
            		}
			    }
		});
    }

    // shows the banner again if one exists
	public static void showBanner() {
        ((Activity)mContext).runOnUiThread(new Runnable() { 
			    public void run() { 
            		showAds = true;
            		if (BannerAd.getCurrentBannerAdView() != null) {
                        BannerAd.display((Activity)mContext, Gravity.TOP, "default", options);
            		}
			    }
		});
	}
    
    // hides the banner if one exists
    public static void hideBanner() {
        ((Activity)mContext).runOnUiThread(new Runnable() { 
			    public void run() { 
            		showAds = false;
                    if (BannerAd.getCurrentBannerAdView() != null) {
                    	BannerAd.hide();
                    }
			    }
		});
	}

	// takes the banner off the screen and lets it go, so that createBanner makes a new one
	public static void destroyBanner() {
        ((Activity)mContext).runOnUiThread(new Runnable() { 
			    public void run() { 
            		if (bannerAdView != null) {
            		    bannerAdView.destroy();
            		    // Clearing the field lets the next createBanner build a fresh banner.
            		    bannerAdView = null;
            		}
			    }
		});
	}

	// Natives
    public static native void heyzapNativeWatchCompleted();
}
