package com.caltenex.digitalelectronics;

import checks.Checks;

import appopen.AppOpenAdCallback;
import appopen.AppOpenAdManager;
import appopen.InitCompleteListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.r6;
import com.google.android.gms.internal.ads.vb;

import base.BaseApplication;

import ads.RequestSettings;
import ads.SdkVersion;

import adsclient.FlagSettings;
import adsclient.InitCallback;
import adsclient.InitTask;
import adsclient.MobileAdsManager;
import adsclient.RequestConfigParcel;

import listeners.AdShowListener;

/**
 * Tracks the most recently started activity and shows an app open ad on it each time the process
 * returns to the foreground. It also starts the Mobile Ads SDK once at launch.
 */
public final class DigitalElectronicsApp extends BaseApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int DEFAULT_VALUE = 0;

    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Track started activities
        registerActivityLifecycleCallbacks(this);

        StringBuilder message = new StringBuilder("Google Mobile Ads SDK Version: ");
        MobileAdsManager.getInstance();
        // TextUtils.split takes a regex, so the dot is escaped. "23.0.0" gives three parts and
        // SdkVersion(23, 0, 0). Any other part count, or a part that is not a number, logs 0.0.0
        // instead of failing onCreate.
        String[] versionParts = TextUtils.split("23.0.0", "\\.");
        SdkVersion sdkVersion;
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
        MobileAdsManager manager = MobileAdsManager.getInstance();
        boolean startInitialization = false;
        // The decision is made under the lock so only the first caller moves the manager into the
        // initializing state and runs startup. A caller arriving during startup only queues its
        // listener. Once initialized, nothing is queued.
        synchronized (manager.lock) {
            if (manager.isInitializing) {
                manager.listeners.add(listener);
            } else if (!manager.isInitialized) {
                manager.isInitializing = true;
                manager.listeners.add(listener);
                startInitialization = true;
            } else {
                manager.getInitializationStatus();
            }
        }
        if (startInitialization) {
            // The startup sequence runs outside the first lock, so listeners can still queue while
            // it runs.
            synchronized (manager.settingsLock) {
                try {
                    manager.connect(this);
                    manager.service.registerInitCallback(new InitCallback(manager));
                    manager.service.setAdapterCreator(new vb());
                    RequestSettings settings = manager.requestSettings;
                    // -1 marks a setting as unset. The configuration is sent only when at least
                    // one of the two settings has been set.
                    if (settings.childDirectedSetting != -1 || settings.underAgeSetting != -1) {
                        try {
                            manager.service.setRequestConfiguration(new RequestConfigParcel(settings));
                        } catch (RemoteException e) {
                            Pe.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failed connect or callback registration is only logged. The thread choice
                    // below still runs.
                    Pe.h("MobileAdsSettingManager initialization failed", e);
                }
                c8.a(this);
                if ((Boolean) C8.a.j() && (Boolean) FlagSettings.instance.flags.getValue(c8.J9)) {
                    Pe.b("Initializing on bg thread");
                    Je.a.execute(new InitTask(manager, this, 0));
                } else if ((Boolean) C8.b.j() && (Boolean) FlagSettings.instance.flags.getValue(c8.J9)) {
                    Je.b.execute(new InitTask(manager, this, 1));
                } else {
                    Pe.b("Initializing on calling thread");
                    manager.initializeOnCallingThread(this);
                }
            }
        }

        // Registers this observer with the process lifecycle, so onMoveToForeground runs on each
        // process ON_START.
        ProcessLifecycleOwner.q.n.a(this);

        // Initialize App Open Ad Manager
        appOpenAdManager = new AppOpenAdManager();
    }

    // ActivityLifecycleCallbacks implementation
    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, currentActivity is left unchanged, so the activity the ad was
        // shown on stays recorded. The check throws if the manager is still null.
        AppOpenAdManager adManager = appOpenAdManager;
        Checks.checkParameter(activity, "activity");

        if (adManager == null) {
            Checks.throwUninitialized("appOpenAdManager");
            throw null;
        }
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        // Nothing happens until at least one activity has started.
        Activity activity = currentActivity;
        if (activity != null) {
            AppOpenAdManager adManager = appOpenAdManager;

            if (adManager == null) {
                Checks.throwUninitialized("appOpenAdManager");
                throw null;
            }

            // Show the ad (if available) when the app moves to foreground.
            AdShowListener onShowAdCompleteListener = new AdShowListener();
            if (adManager.isShowingAd) {
                Log.d("DigitalElectronicsApp", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, load the ad.
            if (!adManager.isAdAvailable()) {
                // With no ad ready, this foreground only starts a load. The ad shows on a later
                // foreground once it is available.
                Log.d("DigitalElectronicsApp", "The app open ad is not ready yet.");
                adManager.loadAd(activity);
                return;
            }

            Log.d("DigitalElectronicsApp", "Will show ad.");
            r6 ad = adManager.appOpenAd;

            Checks.checkNotNull(ad);
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(adManager, onShowAdCompleteListener, activity);
            // The callback is attached and isShowingAd is set before the show call. An activity
            // start or foreground event during the show then sees the flag.
            ad.b.i = fullScreenContentCallback;
            adManager.isShowingAd = true;
            r6 ad2 = adManager.appOpenAd;

            Checks.checkNotNull(ad2);
            ad2.b(activity);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
