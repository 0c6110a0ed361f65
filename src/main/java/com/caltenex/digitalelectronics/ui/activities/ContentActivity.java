/*
 * Shows the content for the category and item currently selected in the AppThemeManager singleton.
 * After binding its ad and content containers, it titles the action bar from the category, with a
 * fallback string. It then fills the content frame with a list for the "Apps" category, and
 * otherwise with a fragment chosen by item name that receives this activity's intent extras. A
 * banner ad is added at once and an interstitial is loaded in the background. On up navigation the
 * interstitial is shown, throttled through a timestamp and interval held in Checks. The options
 * menu also opens AboutActivity.
 */
package com.caltenex.digitalelectronics.ui.activities;

import androidx.viewbinding.ViewBindings;

import checks.Checks;

import app.converter.SearchResultFragment;

import app.converter.GateFragment;

import app.converter.BinDecAdderFragment;

import app.content.AppThemeManager;

import app.model.Category;

import app.model.Item;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import app.ui.fragments.ItemListFragment;

import base.ActivityLayoutListener;
import base.BaseActivity;

import ads.AdOptions;
import ads.BannerAdView;
import ads.BaseBannerView;

import java.util.Date;

import layout.FrameBinding;

import interstitial.InterstitialAdHolder;

public final class ContentActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the root layout and both containers; it is set only when both child views are found.
     */
    public FrameBinding binding;
    public AdOptions contentHelper;
    /**
     * Stays null until the load callback in onCreate delivers an ad, and the interstitial is shown
     * only once this is set.
     */
    public InterstitialAdHolder interstitialAd;
    public BannerAdView adView;
    public boolean isReady;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflated = getLayoutInflater().inflate(2131558429, null, false);
        // Tracks the ID being looked up, so a missing view is reported by its own resource name.
        int missingId = 2131361860;
        FrameLayout adContainer = ViewBindings.findChildViewById(inflated, 2131361860);
        if (adContainer != null) {
            missingId = 2131361944;
            FrameLayout contentContainer = ViewBindings.findChildViewById(inflated, 2131361944);
            if (contentContainer != null) {
                LinearLayout layout = (LinearLayout) inflated;
                this.binding = new FrameBinding(layout, adContainer, contentContainer, 0);
                setContentView(layout);

                AppThemeManager appState = AppThemeManager.getInstance();
                Category category = appState.selectedCategory;

                // Category title, with a fallback string
                String localizedTitle;
                // The assignment inside the condition takes the category title; the fallback
                // string is used when no category is selected or its title is null.
                if (category == null || (localizedTitle = category.title) == null) {
                    localizedTitle = getString(2131886151);
                    Checks.checkExpression(localizedTitle, "getString(...)");
                }

                ActionBar appBar = getSupportActionBar();
                if (appBar != null) {
                    appBar.setTitle(localizedTitle);
                    appBar.setDisplayHomeAsUpEnabled(true);
                }

                Category category2 = appState.selectedCategory;
                // areEqual accepts null, so a missing category or name simply counts as not
                // "Apps".
                boolean isAppsCategory = Checks.areEqual(category2 != null ? category2.name : null, "Apps");

                if (isAppsCategory) {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    // Only enter and exit animations are set; the pop animations are 0, so going
                    // back uses none.
                    transaction.setCustomAnimations(2130772014, 2130771998, 0, 0);

                    transaction.replace(2131361944, new ItemListFragment(), "apps");
                    transaction.commit();
                } else {
                    Item item = appState.selectedItem;
                    // With no selected item, no fragment is committed and the content frame stays
                    // empty.
                    if (item != null) {
                        Fragment f;
                        Bundle arguments = getIntent().getExtras();
                        String itemId = item.name;
                        if (itemId != null) {
                            // The switch compares exact, case-sensitive strings; "and" would fall
                            // through to the default branch.
                            switch (itemId) {
                                case "AND":
                                case "OR":
                                case "NOT":
                                case "NAND":
                                case "NOR":
                                case "XOR":
                                case "XNOR":
                                    // All seven gate names share one fragment type, each receiving
                                    // the same extras.
                                    f = new GateFragment();
                                    f.setArguments(arguments);
                                    break;
                                case "BinToDec":
                                case "BinToHex":
                                case "DecToBin":
                                case "DecToHex":
                                case "HexToBin":
                                case "HexToDec":
                                    // The six number-base pairs share one fragment type.
                                    f = new BinDecAdderFragment();
                                    f.setArguments(arguments);
                                    break;
                                default:
                                    // Any name not listed above ends up here.
                                    f = new SearchResultFragment();
                                    f.setArguments(arguments);
                                    break;
                            }
                        } else {
                            // A null item name gets the same fragment as an unlisted name.
                            f = new SearchResultFragment();
                            f.setArguments(arguments);
                        }
                        FragmentManager fm2 = getSupportFragmentManager();
                        FragmentTransaction transaction2 = fm2.beginTransaction();
                        transaction2.setCustomAnimations(2130772014, 2130771998, 0, 0);
                        // Tag "content" and replace mirror the Apps branch, which uses tag "apps"
                        // in the same container.
                        transaction2.replace(2131361944, f, "content");
                        transaction2.commit();
                    }
                }
                // Banner ad
                adView = new BannerAdView(this);
                // The banner is added whether or not a content fragment was committed.
                binding.container.addView(adView);

                // Listen for the container's layout
                binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, 1));
                // The callback only stores the ad; if loading never completes, interstitialAd
                // stays null and up navigation skips the ad.
                InterstitialAdHolder.load(this, new AdOptions(), ad -> interstitialAd = ad);

                return;
            }
        }
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkParameter(menu, "menu");
        getMenuInflater().inflate(2131689473, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            overridePendingTransition(2130771997, 2130772015);
            // The ad shows only when the time since Checks.lastAdTime exceeds Checks.adInterval.
            // After it shows, the interval becomes 180000 ms and the timestamp is reset. For
            // example, with the last ad at t, a press at t+120000 shows nothing, while one at
            // t+200000 shows the ad. The ad is shown after finish has already been called.
            if (interstitialAd != null && new Date().getTime() - Checks.lastAdTime > Checks.adInterval) {
                Checks.adInterval = 180000L;
                Checks.lastAdTime = new Date().getTime();
                InterstitialAdHolder ad = interstitialAd;
                Checks.checkNotNull(ad);
                ad.show(this);
            }
            return true;
        }
        // This menu item, from the menu inflated above, opens the About screen through
        // BaseActivity.startScreen with no extras.
        if (itemId == 2131362098) {
            startScreen(null, AboutActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        BaseBannerView banner = adView;
        if (banner != null) {
            // Same banner lifecycle order as AboutActivity: destroy and pause come before super,
            // and resume comes after it.
            banner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BaseBannerView banner = adView;
        if (banner != null) {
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
