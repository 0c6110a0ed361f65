/*
 * Tests ad behaviour on three screens under Robolectric, with a fresh AppThemeManager each time:
 * when the settings banner loads and at what width, the main screen's consent flow before its
 * banner, and how often the item page shows an interstitial on Up.
 */
package com.caltenex.digitalelectronics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.content.AppThemeManager;
import app.tasks.Checks;

import consent.ConsentInfoHolder;
import interstitial.InterstitialAdHolder;

import java.util.Date;
import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The screens' ads: banner, main screen consent, item page interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        // A new manager per test keeps selections and content from earlier tests out of the
        // screens.
        AppThemeManager.instance = new AppThemeManager();
    }

    @Test
    public void bannerLoadsOnceOnFirstLayoutWithContainerWidth() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View container = (View) activity.adView.getParent();
        // The banner load waits for a global layout, so the test fires one by hand.
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, activity.adView.loadCount);
        float density = activity.getResources().getDisplayMetrics().density;
        // The ad width is the container width in dp, truncated: a 1080-pixel container at density
        // 3 gives 360.
        assertEquals((int) (container.getWidth() / density), activity.adView.getAdSize().width);
    }

    @Test
    public void consentOnFirstRunShowsFormThenAddsBanner() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConsentInfoHolder consent = activity.consentInformation;
        // The update runs on the requester's executor; wait for it, then run its main-thread replies.
        ((ExecutorService) consent.requester.backgroundExecutor).submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the consent information arrives, a form loader is set, and the banner goes into the
        // layout's ad container and loads once.
        assertNotNull(activity.consentFormLoader);
        assertSame(activity.binding.adContainer, activity.adView.getParent());
        assertEquals(1, activity.adView.loadCount);
    }

    @Test
    public void interstitialShowsOnUpOnceWithinInterval() {
        Checks.adInterval = 120000L;
        // The last ad was 120001 ms ago against a 120000 ms interval, so the interval has passed
        // by 1 ms.
        Checks.lastAdTime = new Date().getTime() - 120001L;
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAdHolder ad = activity.interstitialAd;
        RoboMenuItem up = new RoboMenuItem(android.R.id.home);
        activity.onOptionsItemSelected(up);
        assertTrue(activity.isFinishing());
        assertEquals(1, ad.showCount);
        // After the show the interval is 180000 ms, 60000 more than before.
        assertEquals(180000L, Checks.adInterval);
        activity.onOptionsItemSelected(up);
        // A second Up right after shows nothing more.
        assertEquals(1, ad.showCount);
    }
}
