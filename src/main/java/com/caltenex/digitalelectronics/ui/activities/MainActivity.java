/*
 * Builds the start screen: a two-column staggered grid of the categories stored in
 * AppThemeManager, whose adapter gets a MainHost. onCreate also sets the ad timing values in
 * Intrinsics and checks the ad consent status. With status 3 it adds the banner at once. Otherwise
 * it marks an info update as requested and queues a ConsentUpdateTask on the requester's
 * background executor, handing it a ConsentFormListener and an error handler. requestConsentForm
 * must run on the main thread and loads a consent form through the consent component's providers,
 * and onResume clears the selected category and reloads the categories into the adapter.
 */
package com.caltenex.digitalelectronics.ui.activities;

import requests.ConsentRequester;

import support.ConsentErrorHandler;
import support.ConsentUpdateTask;

import app.ui.adapters.ItemAdapter;

import consent.ConsentComponent;
import consent.ConsentFormError;
import consent.ConsentFormLoader;
import consent.ConsentInfoHolder;
import consent.ConsentUtils;
import consent.FormConfig;
import consent.FormManager;
import consent.ProviderRef;
import androidx.viewbinding.ViewBindings;

import forms.ConsentFormBuilder;

import app.tasks.Intrinsics;

import app.content.AppThemeManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import mainlayout.ActivityMainBinding;

import base.ActivityLayoutListener;
import base.BaseActivity;
import app.ui.hosts.MainHost;
import base.ConsentFormListener;

import ads.BannerAdView;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;



import params.ConsentRequestParams;

/**
 * Стартовый экран с карточками основных разделов справочника.
 */
public final class MainActivity extends BaseActivity {
    public BannerAdView adView;
    public boolean initialLayoutComplete;
    /**
     * Null when the consent component provides no holder; then onCreate neither adds the banner
     * nor requests an update.
     */
    public ConsentInfoHolder consentInformation;
    public ConsentFormLoader consentFormLoader;
    public ActivityMainBinding binding;
    /**
     * Created once in onCreate; onResume throws through Intrinsics.throwUninitialized if it is
     * still null.
     */
    public ItemAdapter adapter;

    /**
     * Инициализирует главный список, навигацию по карточкам и запрос согласия на рекламу.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558431, null, false);
        int i = 2131361860;
        // Only the ad container and the grid are required; if either is missing, the exception
        // names the ID that failed.
        FrameLayout adContainer = ViewBindings.findChildViewById(view, 2131361860);
        RecyclerView listView = null;
        if (adContainer != null) {
            i = 2131362206;
            listView = ViewBindings.findChildViewById(view, 2131362206);
        }
        if (listView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        this.binding = new ActivityMainBinding(root, adContainer, listView, 0);
        setContentView(root);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The start screen shows no up arrow in the action bar.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
        ActivityMainBinding activityMainBinding2 = this.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) activityMainBinding2.recyclerView;
        // Two vertical columns whose cells may differ in height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ArrayList items = AppThemeManager.getInstance().categories;
        // The adapter starts with the same categories list that onResume later assigns again.
        ItemAdapter itemAdapter = new ItemAdapter(items, this, 1);
        this.adapter = itemAdapter;
        ActivityMainBinding activityMainBinding3 = this.binding;
        if (activityMainBinding3 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) activityMainBinding3.recyclerView;
        recyclerView2.setAdapter(itemAdapter);

        ItemAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }
        adapter2.host = new MainHost(this);
        // lastAdTime holds the current time in epoch milliseconds; read in the same unit, 120000
        // is two minutes.
        Intrinsics.adInterval = 120000L;
        Intrinsics.lastAdTime = new Date().getTime();
        // Parameters for the consent request: not under the age of consent, with no app ID and no
        // debug settings.
        ConsentRequestParams params = new ConsentRequestParams();
        params.underAgeOfConsent = false;
        params.appId = null;
        params.debugSettings = null;
        ConsentInfoHolder consentInfoHolder = (ConsentInfoHolder) ConsentComponent.getConsentInstance(this).consentInfoProvider.get();
        this.consentInformation = consentInfoHolder;
        // 3 — согласие уже получено
        if (consentInfoHolder != null && consentInfoHolder.getConsentStatus() == 3) {
            addAdView();
            return;
        }
        ConsentInfoHolder consentInfoHolder2 = this.consentInformation;
        if (consentInfoHolder2 != null) {
            ConsentFormListener listener = new ConsentFormListener(this);
            ConsentErrorHandler errorHandler = new ConsentErrorHandler();
            // The flag is set under the holder's lock before the update task is queued.
            synchronized (consentInfoHolder2.lock) {
                consentInfoHolder2.infoUpdateRequested = true;
            }
            ConsentRequester requester = consentInfoHolder2.requester;
            Executor executor = requester.backgroundExecutor;
            // The task gets this activity, the parameters, the listener and the error handler, and
            // runs on the executor, so onCreate returns without waiting.
            executor.execute(new ConsentUpdateTask(requester, this, params, listener, errorHandler, 3));
        }
    }

    /**
     * Формирует меню приложения из XML-ресурса.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131689474, menu);
        return true;
    }

    /**
     * Открывает выбранный в меню экран.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Settings and About are matched by item ID; other items go to the superclass.
        if (item.getItemId() == 2131362100) {
            startScreen(null, SettingsActivity.class);
            return true;
        }
        if (item.getItemId() == 2131362098) {
            startScreen(null, AboutActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Очищает состояние навигации и обновляет список карточек.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppThemeManager appState = AppThemeManager.getInstance();
        // selectedCategory is cleared whenever the main screen returns, so no category stays
        // selected from earlier navigation.
        appState.selectedCategory = null;
        ItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }
        // The adapter's items are set again from the shared categories list before the grid is
        // redrawn.
        ArrayList items = appState.categories;
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        adapter.items = items;
        ItemAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitialized("adapter");
            throw null;
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        // adView is null until the banner is added. It is destroyed before the superclass runs.
        BannerAdView banner = this.adView;
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }

    /**
     * Загружает форму согласия на рекламу.
     */
    public final void requestConsentForm() {
        ConsentFormListener listener = new ConsentFormListener(this);
        ConsentErrorHandler errorHandler = new ConsentErrorHandler();
        FormManager formManager = (FormManager) ConsentComponent.getConsentInstance(this).formManagerProvider.get();
        Handler handler = ConsentUtils.mainHandler;
        Looper mainLooper = Looper.getMainLooper();
        Looper myLooper = Looper.myLooper();
        // Called off the main thread, this throws before any form config is read or form is built.
        if (myLooper != mainLooper) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormConfig formConfig = (FormConfig) formManager.formConfigRef.get();
        // Without a form config, no form is loaded and the error handler is told why.
        if (formConfig == null) {
            errorHandler.onConsentFormLoadFailure(new ConsentFormError("No available form can be built.", 3).toFormError());
            return;
        }
        // The builder gets the config, and the component it creates supplies the loader, which
        // loads with the same listener and error handler.
        ConsentFormBuilder consentFormBuilder = (ConsentFormBuilder) formManager.builderProvider.get();
        consentFormBuilder.formConfig = formConfig;
        ((ConsentFormLoader) ((ProviderRef) consentFormBuilder.createComponent().loaderProvider).get()).load(listener, errorHandler);
    }

    /**
     * Добавляет рекламный баннер в его контейнер.
     */
    public final void addAdView() {
        // Each call creates a new banner and replaces adView, which is the one onDestroy later
        // destroys.
        BannerAdView bannerAdView = new BannerAdView(this);
        this.adView = bannerAdView;
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ((FrameLayout) activityMainBinding.adContainer).addView(bannerAdView);
        ActivityMainBinding activityMainBinding2 = this.binding;
        if (activityMainBinding2 != null) {
            ((FrameLayout) activityMainBinding2.adContainer).getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, 3));
        } else {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
    }
}
