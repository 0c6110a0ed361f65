/*
 * Hosts a PreferencesFragment above a banner ad. onCreate sets a theme, requires the ad container
 * and the settings container views, enables the up arrow and puts the fragment into the settings
 * container. The banner in adView is resumed, paused and destroyed along with the activity, and
 * each call is skipped while adView is null. The home item closes the screen with a custom
 * transition, and the About item opens AboutActivity.
 */
package com.caltenex.digitalelectronics.ui.activities;

import androidx.viewbinding.ViewBindings;

import app.tasks.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import settingslayout.ActivitySettingsBinding;

import base.ActivityLayoutListener;
import base.BaseActivity;

import ads.AdLifecycle;
import ads.BannerAdView;

import androidx.appcompat.app.ActionBar;

import preferences.PreferencesFragment;

/**
 * Экран настроек с фрагментом параметров.
 */
public final class SettingsActivity extends BaseActivity {
    public BannerAdView adView;
    public boolean initialLayoutComplete;
    public ActivitySettingsBinding binding;

    /**
     * Подключает фрагмент настроек и рекламный баннер.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated, so the inflated views use it.
        setTheme(2131951629);

        View view = getLayoutInflater().inflate(2131558432, null, false);
        int i = 2131361860;
        // Both containers are required; if either is missing, the exception names the ID that
        // failed.
        FrameLayout adContainer = ViewBindings.findChildViewById(view, 2131361860);
        FrameLayout settingsContainer = null;
        if (adContainer != null) {
            i = 2131362245;
            settingsContainer = ViewBindings.findChildViewById(view, 2131362245);
        }
        if (settingsContainer == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        this.binding = new ActivitySettingsBinding(root, adContainer, settingsContainer, 1);
        setContentView(root);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ActivitySettingsBinding activitySettingsBinding = this.binding;
        if (activitySettingsBinding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // The fragment goes into the container found by its own view ID, replacing any fragment
        // already there, and gets no tag.
        transaction.replace(activitySettingsBinding.settingsContainer.getId(), new PreferencesFragment(), null);
        transaction.commit();
        BannerAdView adView = new BannerAdView(this);
        this.adView = adView;
        ActivitySettingsBinding activitySettingsBinding2 = this.binding;
        if (activitySettingsBinding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        activitySettingsBinding2.adContainer.addView(adView);
        ActivitySettingsBinding activitySettingsBinding3 = this.binding;
        if (activitySettingsBinding3 != null) {
            activitySettingsBinding3.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, 4));
        } else {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Определяет действия Toolbar экрана настроек.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Called right after finish, so closing this screen uses these two animations instead
            // of the default ones.
            overridePendingTransition(2130771997, 2130772015);
            return true;
        }
        // About is matched by item ID; any other item goes to the superclass.
        if (item.getItemId() == 2131362098) {
            startScreen(null, AboutActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Отображает меню экрана настроек в Toolbar.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131689475, menu);
        return true;
    }

    /**
     * Возобновляет баннер при возврате на экран настроек.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle adLifecycle = this.adView;
        if (adLifecycle != null) {
            adLifecycle.resume();
        }
    }

    /**
     * Ставит баннер на паузу при уходе с экрана.
     */
    @Override
    public final void onPause() {
        // The banner is paused before super.onPause, the reverse of the order used in onResume.
        AdLifecycle adLifecycle = this.adView;
        if (adLifecycle != null) {
            adLifecycle.pause();
        }
        super.onPause();
    }

    /**
     * Освобождает ресурсы рекламы при закрытии экрана.
     */
    @Override
    public final void onDestroy() {
        // The banner is destroyed before the superclass's onDestroy runs.
        AdLifecycle adLifecycle = this.adView;
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        super.onDestroy();
    }
}
