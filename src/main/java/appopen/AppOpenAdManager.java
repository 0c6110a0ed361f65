/*
 * Keeps at most one app open ad and keeps loads from overlapping. loadAd starts a load only when
 * nothing is held or loading, and its callback stores the ad and clears the loading flag.
 * AppOpenAdCallback empties appOpenAd after a dismissal, which makes the next loadAd go ahead.
 */
package appopen;

import android.content.Context;
import android.util.Log;

import ads.AdOptions;
import ads.AppOpenAd;

/**
 * Holds the app open ad: loads one when asked and none is held or loading.
 */
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    /**
     * An ad is available exactly when one is held; nothing here checks how long it has been held.
     */
    public final boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public final void loadAd(Context context) {
        // A second call while a load is running, or while an ad is held, does nothing, so at most
        // one load is in flight.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        // Set before the asynchronous load starts, so calls made before the callback fires are
        // turned away.
        isLoadingAd = true;
        AppOpenAd.load(context, new AdOptions(), ad -> {
            Log.d("AppOpenAdManager", "onAdLoaded.");
            appOpenAd = ad;
            isLoadingAd = false;
        });
    }
}
