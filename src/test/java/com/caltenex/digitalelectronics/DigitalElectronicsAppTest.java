/*
 * Checks the app open ad cycle: the first foreground only loads an ad, coming back from the
 * background shows it once, and closing it loads a new one.
 */
package com.caltenex.digitalelectronics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import ads.AppOpenAd;

import com.caltenex.digitalelectronics.ui.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DigitalElectronicsAppTest {
    private static void leaveAndReturn(ActivityController<SettingsActivity> screen) {
        // The process goes to the background a moment after its last activity stops.
        screen.pause().stop();
        // One second of simulated time lets the delayed background event fire before the activity
        // returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Starting and resuming again brings the process back to the foreground, which is when the
        // ad is shown.
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnReturn() {
        // The host's part: Android starts the manifest's startup provider with the process.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.caltenex.digitalelectronics.androidx-startup");
        DigitalElectronicsApp app = (DigitalElectronicsApp) RuntimeEnvironment.getApplication();
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Idling runs the queued foreground work, so the first ad is in place.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd ad = app.appOpenAdManager.appOpenAd;
        assertNotNull(ad);
        // The ad is loaded but not yet shown on the first start.
        assertEquals(0, ad.showCount);

        leaveAndReturn(screen);
        assertEquals(1, ad.showCount);
        // Once the ad is closed, the next one is loaded.
        assertFalse(app.appOpenAdManager.isShowingAd);
        // assertNotSame proves that the shown ad was replaced by a new object, not kept for reuse.
        assertNotSame(ad, app.appOpenAdManager.appOpenAd);
        assertNotNull(app.appOpenAdManager.appOpenAd);
    }
}
