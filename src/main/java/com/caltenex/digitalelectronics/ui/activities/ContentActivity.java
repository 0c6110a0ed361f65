package com.caltenex.digitalelectronics.ui.activities;

import compat.ViewHelper;

import views.ViewFinder;

import checks.Checks;

import app.converter.SearchResultFragment;

import app.converter.GateFragment;

import app.converter.BinDecAdderFragment;

import app.content.AppThemeManager;

import model.Category;

import model.Item;

import fragment.BaseFragment;
import fragment.FragmentRegistry;
import fragment.HostController;
import fragment.TransactionRecord;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import apps.AppsFragment;

import common.BannerLayoutListener;
import common.BaseActivity;

import ads.AdOptions;
import ads.BannerAdView;
import ads.BaseBannerView;

import appbar.AppBar;

import java.util.Date;

import layout.FrameBinding;

import widget.ToolbarWrapper;

import state.AppState;

import interstitial.InterstitialAdHolder;

/**
 * Shows the current selection: the apps list for the "Apps" category, otherwise a fragment chosen
 * by item id. Adds a banner ad and may show an interstitial when leaving.
 */
public final class ContentActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public FrameBinding binding;
    public AdOptions contentHelper;
    public InterstitialAdHolder interstitialAd;
    public BannerAdView adView;
    public boolean isReady;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. Binding
        View inflated = getLayoutInflater().inflate(2131558429, null, false);
        // missingId tracks the view being looked up, so the exception below names the first
        // required view that was absent.
        int missingId = 2131361860;
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(inflated, 2131361860);
        if (adContainer != null) {
            missingId = 2131361944;
            FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildViewById(inflated, 2131361944);
            if (contentContainer != null) {
                LinearLayout layout = (LinearLayout) inflated;
                this.binding = new FrameBinding(layout, adContainer, contentContainer, 0);
                setContentView(layout);

                // 2. Toolbar
                AppState appState = AppThemeManager.appState;
                Category category = appState.getSelection().category;

                // Category title, with a fallback string
                String localizedTitle;
                // Falls back to a fixed string when there is no category or it has no title. The
                // title is assigned inside the condition.
                if (category == null || (localizedTitle = category.title) == null) {
                    localizedTitle = getString(2131886151);
                    Checks.checkExpression(localizedTitle, "getString(...)");
                }

                AppBar appBar = getAppBar();
                if (appBar != null) {
                    String title = localizedTitle;
                    ToolbarWrapper toolbarWrapper = (ToolbarWrapper) appBar.toolbarDecor;
                    toolbarWrapper.titleSet = true;
                    toolbarWrapper.title = localizedTitle;
                    // The title is always stored on the wrapper. It reaches the toolbar and the
                    // pane title only while bit 8 of displayOptions is set.
                    if ((toolbarWrapper.displayOptions & 8) != 0) {
                        Toolbar toolbar = toolbarWrapper.toolbar;
                        toolbar.setTitle(title);
                        if (toolbarWrapper.titleSet) {
                            ViewHelper.setPaneTitle(toolbar.getRootView(), title);
                        }
                    }
                }

                Category category2 = appState.getSelection().category;
                // areEqual accepts a null id, so a missing category falls through to the item
                // branch.
                boolean isAppsCategory = Checks.areEqual(category2 != null ? category2.id : null, "Apps");
                HostController hostController = this.fragments;

                // 3. Fragment Transaction
                if (isAppsCategory) {
                    FragmentRegistry fm = hostController.getRegistry();
                    fm.getClass();
                    TransactionRecord transaction = new TransactionRecord(fm);
                    // The new fragment animates in and the old one out. The pop animations are 0,
                    // so going back plays none.
                    transaction.enterAnim = 2130772014;
                    transaction.exitAnim = 2130771998;
                    transaction.popEnterAnim = 0;
                    transaction.popExitAnim = 0;

                    int stability = AppsFragment.DEFAULT_VALUE;
                    transaction.replace(2131361944, AppState.newAppsFragment(), "apps");
                    transaction.commit(false);
                } else {
                    Item item = appState.getSelection().item;
                    // With no selected item, no fragment is added and the content container stays
                    // empty.
                    if (item != null) {
                        BaseFragment f;
                        Bundle arguments = getIntent().getExtras();
                        String itemId = item.id;
                        if (itemId != null) {
                            // Gate ids open GateFragment and number conversion ids open
                            // BinDecAdderFragment. Any other id, or a null id, opens
                            // SearchResultFragment. Every choice receives the intent's extras as
                            // its arguments.
                            switch (itemId) {
                                case "AND":
                                case "OR":
                                case "NOT":
                                case "NAND":
                                case "NOR":
                                case "XOR":
                                case "XNOR":
                                    f = new GateFragment();
                                    f.setArguments(arguments);
                                    break;
                                case "BinToDec":
                                case "BinToHex":
                                case "DecToBin":
                                case "DecToHex":
                                case "HexToBin":
                                case "HexToDec":
                                    f = new BinDecAdderFragment();
                                    f.setArguments(arguments);
                                    break;
                                default:
                                    f = new SearchResultFragment();
                                    f.setArguments(arguments);
                                    break;
                            }
                        } else {
                            f = new SearchResultFragment();
                            f.setArguments(arguments);
                        }
                        FragmentRegistry fm2 = hostController.getRegistry();
                        fm2.getClass();
                        TransactionRecord transaction2 = new TransactionRecord(fm2);
                        transaction2.enterAnim = 2130772014;
                        transaction2.exitAnim = 2130771998;
                        transaction2.popEnterAnim = 0;
                        transaction2.popExitAnim = 0;
                        transaction2.replace(2131361944, f, "content");
                        transaction2.commit(false);
                    }
                }
                // Banner ad
                adView = new BannerAdView(this);
                binding.container.addView(adView);

                // Listen for the container's layout
                binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 1));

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
        if (itemId == 16908332) {
            finish();
            overridePendingTransition(2130771997, 2130772015);
            // An interstitial is shown only if one is held and more than adInterval ms have passed
            // since lastAdTime. After a show the interval becomes 180000 ms. For example, a show
            // at t=0 blocks the next one until after t=180000, three minutes later. These fields
            // are static on Checks, so the throttle is shared by every caller. The timestamp is
            // recorded before show is called.
            if (interstitialAd != null && new Date().getTime() - Checks.lastAdTime > Checks.adInterval) {
                Checks.adInterval = 180000L;
                Checks.lastAdTime = new Date().getTime();
                InterstitialAdHolder ad = interstitialAd;
                Checks.checkNotNull(ad);
                ad.show(this);
            }
            return true;
        }
        // This menu item opens AboutActivity and consumes the event.
        if (itemId == 2131362098) {
            openActivity(null, AboutActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // adView is null if onCreate threw before creating it. The banner is destroyed before the
        // superclass runs.
        BaseBannerView banner = adView;
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner pauses before the superclass, and onResume resumes it after the superclass.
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
