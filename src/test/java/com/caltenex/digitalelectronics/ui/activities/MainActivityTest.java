/*
 * Builds MainActivity under Robolectric over three categories put in the AppThemeManager singleton
 * before setup, then checks the cards and what a click on each does. A free category is expected
 * to open ItemListActivity, the favorites one to show the GetProDialog whose button opens the
 * store page, and Apps to open ContentActivity. setUp gives every test a fresh singleton, activity
 * and card list, so the tests run in any order.
 */
package com.caltenex.digitalelectronics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppThemeManager;
import app.model.Category;

import com.caltenex.digitalelectronics.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setUp adds the three categories in this order, so they sit at card positions 0, 1 and 2;
     * only favorites has the last argument true, and it is the card expected to show the lock.
     */
    private final Category gates = new Category(1, R.drawable.ic_book_logic_gates, "LogicGates", "Logic gates", "", false);
    private final Category favorites = new Category(2, R.drawable.ic_book_favorites, "Favorites", "Favorites", "", true);
    private final Category apps = new Category(3, R.drawable.ic_book_list, "Apps", "Apps", "", false);
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView cards;

    @Before
    public void setUp() {
        // Replaced before the adds, so categories from an earlier test don't pile up in the list.
        AppThemeManager.instance = new AppThemeManager();
        AppThemeManager.getInstance().categories.add(gates);
        AppThemeManager.getInstance().categories.add(favorites);
        AppThemeManager.getInstance().categories.add(apps);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idles posted main-looper work so the cards are laid out before the tests look up their
        // holders.
        shadowOf(Looper.getMainLooper()).idle();
        cards = activity.findViewById(R.id.recyclerView);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position not laid out, so a missing card
     * fails with NullPointerException here.
     */
    private View card(int position) {
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cardsShowCategoriesWithLockOnPremium() {
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("Logic gates", ((TextView) card(0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.INVISIBLE, card(0).findViewById(R.id.indicator).getVisibility());
        assertEquals(View.VISIBLE, card(1).findViewById(R.id.indicator).getVisibility());
        // The favorites card also takes its own title color resource, compared as the resolved
        // color int.
        assertEquals(activity.getColor(R.color.card_title_favorites), ((TextView) card(1).findViewById(R.id.title)).getCurrentTextColor());
    }

    @Test
    public void freeCardOpensItemListAndComingBackClearsChoice() {
        // The click alone records the category and starts ItemListActivity; no looper idle is
        // needed before the checks.
        card(0).performClick();
        assertEquals(gates, AppThemeManager.getInstance().selectedCategory);
        assertEquals(ItemListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming stands for coming back from the list; the resume is expected to
        // clear selectedCategory.
        controller.pause().resume();
        assertNull(AppThemeManager.getInstance().selectedCategory);
    }

    @Test
    public void premiumCardShowsGetProWhoseButtonOpensStore() {
        card(1).performClick();
        // The dialog is looked up by tag only after posted main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        // A locked category is expected to start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GetProDialog");
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.buttonGetPro).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store is reached by an ACTION_VIEW intent whose data is the store page address.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.acmeapps.digitalelectronicspro", store.getDataString());
    }

    @Test
    public void appsCardOpensContent() {
        // Apps goes straight to ContentActivity rather than to a list, unlike the free card at
        // position 0.
        card(2).performClick();
        assertEquals(ContentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
