/*
 * Builds the About screen. The layout is bound by hand: four child views are required, and a
 * missing one ends in an exception naming its resource. The screen then fills a description (two
 * strings on separate lines) and a line holding the app name followed by the version name. It also
 * places an ItemListFragment in the content frame and a banner ad in the ad frame. The banner is
 * paused, resumed and destroyed together with the activity, and the up arrow finishes the screen
 * with a custom transition.
 */
package com.caltenex.digitalelectronics.ui.activities;

import androidx.viewbinding.ViewBindings;

import checks.Checks;

import app.content.AppThemeManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.fragments.ItemListFragment;

import base.ActivityLayoutListener;
import base.BaseActivity;

import ads.BannerAdView;
import ads.BaseBannerView;

import androidx.appcompat.app.ActionBar;

import binding.MultiViewBinding;

public final class AboutActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only once all four required views have been found, just before setContentView.
     */
    public MultiViewBinding binding;

    /**
     * Null until onCreate gets past view binding, which is why each lifecycle method checks it.
     */
    public BannerAdView adView;
    public boolean isReady;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup Binding
        View root = getLayoutInflater().inflate(2131558428, null, false);
        // missingId is updated before each lookup, so the exception below names the view that
        // failed; for example, a null ad frame leaves it at the second ID. The last lookup sets it
        // only on failure.
        int missingId = 2131361806;
        TextView descriptionText = ViewBindings.findChildViewById(root, 2131361806);
        if (descriptionText != null) {
            missingId = 2131361860;
            FrameLayout adFrame = ViewBindings.findChildViewById(root, 2131361860);
            if (adFrame != null) {
                missingId = 2131361873;
                FrameLayout contentFrame = ViewBindings.findChildViewById(root, 2131361873);
                if (contentFrame != null) {
                    TextView versionText = ViewBindings.findChildViewById(root, 2131362333);
                    if (versionText == null) {
                        missingId = 2131362333;
                    } else {
                        // The cast relies on the inflated root being a LinearLayout.
                        LinearLayout layout = (LinearLayout) root;
                        this.binding = new MultiViewBinding(layout, descriptionText, adFrame, contentFrame, versionText, 1);
                        setContentView(layout);
                        ActionBar appBar = getSupportActionBar();
                        if (appBar != null) {
                            appBar.setDisplayHomeAsUpEnabled(true);
                        }
                        TextView descriptionView = (TextView) binding.textPrimary;
                        // The two strings are joined with a newline so they show as two lines in
                        // one TextView.
                        descriptionView.setText(getString(2131886151) + "\n" + getString(2131886127));

                        TextView versionView = (TextView) binding.textSecondary;
                        String appName = getString(2131886383);
                        // The returned instance is not used; the version name comes from the
                        // static getVersionName call below.
                        AppThemeManager.getInstance();
                        Context ctx = getApplicationContext();
                        Checks.checkExpression(ctx, "getApplicationContext(...)");
                        // The version is read through the application context, which
                        // Checks.checkExpression confirms is non-null first.
                        versionView.setText(appName + " " + AppThemeManager.getVersionName(ctx));

                        ItemListFragment contentFragment = new ItemListFragment();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction frag = fragmentManager.beginTransaction();
                        // replace rather than add, so after recreation a fragment restored into
                        // the frame is swapped out instead of stacked under a new one.
                        frag.replace(2131361873, contentFragment, "content");
                        frag.commit();

                        // Banner ad
                        adView = new BannerAdView(this);
                        ((FrameLayout) binding.frame).addView(adView);

                        // Listen for the banner container's layout
                        ((FrameLayout) binding.frame).getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, 0));
                        return;
                    }
                }
            }
        }
        // Reached whenever any required view is missing; getResourceName turns the numeric ID into
        // a readable resource name for the message.
        String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameter(item, "item");
        // android.R.id.home is the action bar's up arrow, enabled in onCreate; the transition
        // override must follow finish.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(2130771997, 2130772015);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        BaseBannerView banner = adView;
        if (banner != null) {
            // The banner is destroyed before super.onDestroy, while the activity still exists.
            banner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BaseBannerView banner = adView;
        if (banner != null) {
            // Pause comes before super.onPause and resume after super.onResume, so the banner runs
            // only while the activity is in the resumed state.
            banner.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        BaseBannerView banner = adView;
        if (banner != null) {
            banner.resume();
        }
    }
}
