/*
 * Loads each screen's banner exactly once, on the first global layout of its ad container, when
 * the container's width is known. The constructor's screen number picks the activity type to cast
 * to and the flag it keeps. That flag is set before the banner loads, so the repeated layout
 * passes that follow are ignored. loadBanner turns the container width into density-independent
 * pixels and asks for an anchored adaptive banner size of that width.
 */
package base;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import ads.AdOptions;
import ads.AdSize;
import ads.BaseBannerView;

import com.caltenex.digitalelectronics.ui.activities.AboutActivity;
import com.caltenex.digitalelectronics.ui.activities.ContentActivity;
import com.caltenex.digitalelectronics.ui.activities.ItemListActivity;
import com.caltenex.digitalelectronics.ui.activities.MainActivity;
import com.caltenex.digitalelectronics.ui.activities.SettingsActivity;

/**
 * Loads a screen's banner on the first global layout of its ad container, with an anchored size
 * as wide as the container. The screen: 0 About, 1 Content, 2 ItemList, 3 Main, 4 Settings.
 */
public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final int screen;

    public ActivityLayoutListener(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public final void onGlobalLayout() {
        // Each case casts to its own activity class, so a screen number that does not match the
        // activity passed in fails with a ClassCastException.
        switch (screen) {
            case 0: {
                AboutActivity a = (AboutActivity) activity;
                // Global layout fires on every layout pass; the flag is set before the banner
                // loads, so it loads only once.
                if (!a.isReady) {
                    a.isReady = true;
                    loadBanner(a.adView);
                }
                return;
            }
            case 1: {
                ContentActivity a = (ContentActivity) activity;
                if (!a.isReady) {
                    a.isReady = true;
                    loadBanner(a.adView);
                }
                return;
            }
            case 2: {
                ItemListActivity a = (ItemListActivity) activity;
                if (!a.initialLayoutComplete) {
                    a.initialLayoutComplete = true;
                    loadBanner(a.adView);
                }
                return;
            }
            case 3: {
                MainActivity a = (MainActivity) activity;
                if (!a.initialLayoutComplete) {
                    a.initialLayoutComplete = true;
                    loadBanner(a.adView);
                }
                return;
            }
            // Any screen number other than 0 to 3 is treated as the settings screen.
            default: {
                SettingsActivity a = (SettingsActivity) activity;
                if (!a.initialLayoutComplete) {
                    a.initialLayoutComplete = true;
                    loadBanner(a.adView);
                }
            }
        }
    }

    private void loadBanner(BaseBannerView adView) {
        // The banner is the only child of the ad container. Before the container is measured,
        // the screen width stands in for it.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The ad view's parent is cast to View; its width is 0 until it has been measured.
        float widthPixels = ((View) adView.getParent()).getWidth();
        if (widthPixels == 0f) {
            widthPixels = metrics.widthPixels;
        }
        // Ad sizes are given in dp, so the pixel width is divided by density; for example, 1080 px
        // at density 2.75 gives 392 dp after truncation.
        int adWidth = (int) (widthPixels / metrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        adView.loadAd(new AdOptions());
    }
}
