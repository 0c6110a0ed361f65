package com.caltenex.digitalelectronics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenAd;

import com.caltenex.digitalelectronics.ui.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DigitalElectronicsAppTest {
    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnReturn() {
        DigitalElectronicsApp app = (DigitalElectronicsApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SettingsActivity.class).setup();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd ad = app.appOpenAdManager.appOpenAd;
        assertNotNull(ad);

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(1, ad.showCount);
        // Once the ad is closed, the next one is loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, app.appOpenAdManager.isShowingAd);
        assertNotSame(ad, app.appOpenAdManager.appOpenAd);
        assertNotNull(app.appOpenAdManager.appOpenAd);
    }
}
