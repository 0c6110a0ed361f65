/*
 * Handles the dismissal of an app open ad in a fixed order. It clears the manager's held ad and
 * showing flag, tells the listener that showing is complete, and then asks the manager to load the
 * next ad.
 */
package appopen;

import android.app.Activity;
import android.util.Log;

import ads.FullScreenContentCallback;

import listeners.AdShowListener;

/**
 * When the app open ad is closed: forgets it, tells the listener and loads the next one.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    private final AppOpenAdManager adManager;
    private final AdShowListener listener;
    private final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager adManager, AdShowListener listener, Activity activity) {
        this.adManager = adManager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdCallback", "onAdDismissedFullScreenContent.");
        // Clearing the ad first is required, because loadAd returns early while an ad is still
        // held and would otherwise load nothing.
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        listener.onShowAdComplete();
        // The dismissing activity serves as the context for loading the next ad.
        adManager.loadAd(activity);
    }
}
