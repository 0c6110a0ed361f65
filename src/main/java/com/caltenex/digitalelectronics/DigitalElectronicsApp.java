/*
 * Starts the app's ad setup and shows an app open ad whenever the whole process comes back to the
 * foreground. onCreate logs a parsed SDK version, starts the mobile ads SDK, subscribes to process
 * lifecycle events and creates the AppOpenAdManager. onActivityStarted keeps currentActivity
 * pointing at the last screen started while no ad was showing. onMoveToForeground then uses that
 * activity either to load an ad or to show the one already loaded. onCreate must finish first,
 * since both handlers need appOpenAdManager to be set.
 */
package com.caltenex.digitalelectronics;

import checks.Checks;

import appopen.AppOpenAdCallback;
import appopen.AppOpenAdManager;
import appopen.InitCompleteListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.BaseApplication;

import ads.AppOpenAd;
import ads.MobileAds;
import ads.SdkVersion;

import listeners.AdShowListener;

public final class DigitalElectronicsApp extends BaseApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned at the end of onCreate; both lifecycle handlers pass to Checks.throwUninitialized
     * if it is still null.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The screen an ad is loaded for or shown over; it stays null until some activity has started.
     */
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Track started activities
        registerActivityLifecycleCallbacks(this);

        StringBuilder message = new StringBuilder("Google Mobile Ads SDK Version: ");
        // TextUtils.split takes a regular expression, so the dot is escaped to match it literally;
        // "23.0.0" gives three parts and SdkVersion(23, 0, 0).
        String[] versionParts = TextUtils.split("23.0.0", "\\.");
        SdkVersion sdkVersion;
        // Any other number of parts, or a part that is not an integer (caught below), falls back
        // to 0.0.0 rather than failing startup.
        if (versionParts.length != 3) {
            sdkVersion = new SdkVersion(0, 0, 0);
        } else {
            try {
                sdkVersion = new SdkVersion(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]), Integer.parseInt(versionParts[2]));
            } catch (NumberFormatException e) {
                sdkVersion = new SdkVersion(0, 0, 0);
            }
        }
        Log.d("DigitalElectronicsApp", message.append(sdkVersion).toString());

        // Start the Mobile Ads SDK unless it is already starting or started
        InitCompleteListener listener = new InitCompleteListener();
        MobileAds.initialize(this, listener);

        // ON_START from ProcessLifecycleOwner fires when the app as a whole enters the foreground,
        // not on each switch between its own activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Initialize App Open Ad Manager
        appOpenAdManager = new AppOpenAdManager();
    }

    // ActivityLifecycleCallbacks implementation
    @Override
    public final void onActivityStarted(Activity activity) {
        AppOpenAdManager adManager = appOpenAdManager;
        Checks.checkParameter(activity, "activity");

        if (adManager == null) {
            Checks.throwUninitialized("appOpenAdManager");
            throw null;
        }
        // Activities started while an ad is showing are not recorded, so currentActivity stays on
        // the app screen that the ad covers.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = currentActivity;
        // With no recorded activity there is nothing to load or show against, so the call does
        // nothing.
        if (activity != null) {
            AppOpenAdManager adManager = appOpenAdManager;

            if (adManager == null) {
                Checks.throwUninitialized("appOpenAdManager");
                throw null;
            }

            // Show the ad (if available) when the app moves to foreground.
            AdShowListener onShowAdCompleteListener = new AdShowListener();
            // This guard stops a second show while the first ad is still on screen.
            if (adManager.isShowingAd) {
                Log.d("DigitalElectronicsApp", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, load the ad.
            if (!adManager.isAdAvailable()) {
                // Only a load is started here; the ad appears on a later return to the foreground,
                // not on this one.
                Log.d("DigitalElectronicsApp", "The app open ad is not ready yet.");
                adManager.loadAd(activity);
                return;
            }

            Log.d("DigitalElectronicsApp", "Will show ad.");
            AppOpenAd ad = adManager.appOpenAd;

            Checks.checkNotNull(ad);
            // The callback is attached and isShowingAd is set before show, so activity starts
            // during the show already see the flag.
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(adManager, onShowAdCompleteListener, activity);
            ad.setFullScreenContentCallback(fullScreenContentCallback);
            adManager.isShowingAd = true;
            AppOpenAd ad2 = adManager.appOpenAd;

            Checks.checkNotNull(ad2);
            ad2.show(activity);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The remaining lifecycle callbacks only check that their arguments are non-null.
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Checks.checkParameter(activity, "activity");
        Checks.checkParameter(outState, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkParameter(activity, "activity");
    }
}
