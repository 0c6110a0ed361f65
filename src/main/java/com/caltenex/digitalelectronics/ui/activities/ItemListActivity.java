/*
 * Shows the list screen for the category held in the shared AppThemeManager singleton, and
 * onCreate picks one of three setups from that category's name. For "Apps" it puts an
 * ItemListFragment into a container. For "TableCMOS" or "TableTTL" it builds a single-selection
 * row of chips from the matching device-name list and then fills the RecyclerView. Any other name
 * goes straight to populateAdapter, which builds an ItemListView adapter from the category's items
 * and name. onResume clears the shared selectedItem and refreshes that adapter, and a banner is
 * added to the ad container at the end of onCreate on every path.
 */
package com.caltenex.digitalelectronics.ui.activities;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.viewbinding.ViewBindings;

import app.tasks.Intrinsics;

import app.content.AppThemeManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.lists.ItemListView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import base.ActivityLayoutListener;
import base.BaseActivity;
import base.ChipCheckListener;
import app.ui.hosts.ItemListHost;

import ads.BannerAdView;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listlayout.ActivityItemListBinding;

import java.util.Collections;

import app.ui.fragments.ItemListFragment;

import app.model.Category;

/**
 * Экран со списком элементов выбранной категории.
 */
public final class ItemListActivity extends BaseActivity {
    /**
     * Created at the end of onCreate, after whichever category branch ran.
     */
    public BannerAdView adView;
    public boolean initialLayoutComplete;
    public ActivityItemListBinding binding;
    /**
     * Set only by populateAdapter, so it stays null on the "Apps" branch; onResume checks for null
     * before refreshing.
     */
    public ItemListView adapter;
    public final String currentFilter = "";
    /**
     * Holds each filter chip created for the CMOS/TTL row, in the order the chips were added to
     * the chip group.
     */
    public final ArrayList chipViews = new ArrayList();

    /**
     * Настраивает заголовок, верстку, фильтры и адаптер текущей категории.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to LinearLayout, so the layout's root
        // view must be one.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // i tracks the ID being looked up, so the exception below can name the first required view
        // that was not found.
        int i = 2131361860;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, 2131361860);
        ChipGroup chipGroup = null;
        TextView textView = null;
        RecyclerView recyclerView = null;
        // Each lookup runs only if the previous one found its view, so one missing view leaves
        // recyclerView null and i at that view's ID.
        if (adContainer != null) {
            i = 2131361931;
            chipGroup = ViewBindings.findChildViewById(view, 2131361931);
            if (chipGroup != null) {
                i = 2131361995;
                textView = ViewBindings.findChildViewById(view, 2131361995);
                if (textView != null) {
                    i = 2131362206;
                    recyclerView = ViewBindings.findChildViewById(view, 2131362206);
                }
            }
        }
        // A null recyclerView means one of the four required views is missing; the message carries
        // the resource name of ID i.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityItemListBinding(root, adContainer, chipGroup, textView, recyclerView, 2);
        setContentView(root);
        AppThemeManager appState = AppThemeManager.getInstance();
        // The title falls back to a string resource when no category is selected or the category
        // has no title.
        Category category = appState.selectedCategory;
        String title = category != null ? category.title : null;
        if (title == null) {
            String string = getString(2131886151);
            Intrinsics.checkNotNullExpression(string, "getString(...)");
            title = string;
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
        ActivityItemListBinding activityItemListBinding2 = binding;
        if (activityItemListBinding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) activityItemListBinding2.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        Category category2 = appState.selectedCategory;
        String id = category2 != null ? category2.name : null;
        // The "Apps" category replaces the title and shows an ItemListFragment instead of the
        // adapter list; populateAdapter is not called here, so adapter stays null.
        if (Intrinsics.areEqual(id, "Apps")) {
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setTitle(getString(2131886339));
            }
            ItemListFragment contentFragment = new ItemListFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setCustomAnimations(2130772014, 2130771998, 0, 0);
            // The fragment replaces any fragment already in the container and gets the tag
            // "content"; the zeros above leave the pop animations unset.
            transaction.replace(2131361944, contentFragment, "content");
            transaction.commit();
        } else if (Intrinsics.areEqual(id, "TableCMOS") || Intrinsics.areEqual(id, "TableTTL")) {
            ActivityItemListBinding activityItemListBinding3 = binding;
            if (activityItemListBinding3 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((ChipGroup) activityItemListBinding3.chipGroup).setVisibility(0);
            ActivityItemListBinding activityItemListBinding4 = binding;
            if (activityItemListBinding4 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((ChipGroup) activityItemListBinding4.chipGroup).setSingleSelection(true);
            ActivityItemListBinding activityItemListBinding5 = binding;
            if (activityItemListBinding5 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((ChipGroup) activityItemListBinding5.chipGroup).setSingleLine(true);
            Category category3 = appState.selectedCategory;
            // ttlDevices is used for "TableTTL"; otherwise cmosDevices, which on this branch means
            // "TableCMOS".
            boolean areEqual = Intrinsics.areEqual(category3 != null ? category3.name : null, "TableTTL");
            Iterator<String> it = (areEqual ? appState.ttlDevices : appState.cmosDevices).iterator();
            while (it.hasNext()) {
                String name = it.next();
                Chip chip = new Chip(this, null);
                // The untranslated name is stored as the tag, separate from the localized text set
                // below.
                chip.setTag(name);
                Intrinsics.checkNotNullParameter(name, "name");

                int i3;
                // Maps each known device-group name to its label string resource; any name not
                // listed, for example a new group name, falls into default and gets the default
                // label.
                switch (name) {
                    case "All":
                        i3 = 2131886082;
                        break;
                    case "Buffer":
                        i3 = 2131886083;
                        break;
                    case "Trigger":
                        i3 = 2131886096;
                        break;
                    case "Switch":
                        i3 = 2131886095;
                        break;
                    case "Register":
                        i3 = 2131886094;
                        break;
                    case "AND":
                        i3 = 2131886080;
                        break;
                    case "OR":
                        i3 = 2131886092;
                        break;
                    case "XOR":
                        i3 = 2131886098;
                        break;
                    case "NAND":
                        i3 = 2131886089;
                        break;
                    case "NOR":
                        i3 = 2131886090;
                        break;
                    case "NOT":
                        i3 = 2131886091;
                        break;
                    case "XNOR":
                        i3 = 2131886097;
                        break;
                    case "Encoder":
                        i3 = 2131886087;
                        break;
                    case "Decoder":
                        i3 = 2131886086;
                        break;
                    case "Multiplexer":
                        i3 = 2131886088;
                        break;
                    case "Comparator":
                        i3 = 2131886084;
                        break;
                    case "Adder":
                        i3 = 2131886081;
                        break;
                    case "Counter":
                        i3 = 2131886085;
                        break;
                    default:
                        i3 = 2131886093;
                        break;
                }
                chip.setText(getString(i3));
                chip.setCheckable(true);
                // Only the "All" chip starts checked; if the device list has no "All" entry, no
                // chip starts checked.
                if (Intrinsics.areEqual(name, "All")) {
                    chip.setChecked(true);
                }
                chip.setChipBackgroundColorResource(2131099723);
                chip.setChipStrokeColorResource(2131099724);
                // Chip stroke width is given in pixels, so this is a one-pixel outline.
                chip.setChipStrokeWidth(1.0f);
                chip.setCloseIconVisible(false);
                chip.setCheckedIcon(AppCompatResources.getDrawable(this, 2131231036));

                ColorStateList colorStateList = AppCompatResources.getColorStateList(this, 2131099725);
                chip.setTextColor(colorStateList);
                // The listener is attached after setChecked above, so the initial check of "All"
                // does not reach it.
                chip.setOnCheckedChangeListener(new ChipCheckListener(this, 0));
                this.chipViews.add(chip);
                ActivityItemListBinding activityItemListBinding6 = binding;
                if (activityItemListBinding6 == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                ((ChipGroup) activityItemListBinding6.chipGroup).addView(chip);
            }
            // The list is filled once all chips exist, from the category's full item list.
            populateAdapter();
        } else {
            populateAdapter();
        }
        // The banner and its container's layout listener are set up on every category path, after
        // the list or fragment.
        BannerAdView adView = new BannerAdView(this);
        this.adView = adView;
        ActivityItemListBinding activityItemListBinding7 = binding;
        if (activityItemListBinding7 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ((FrameLayout) activityItemListBinding7.adContainer).addView(adView);
        ActivityItemListBinding activityItemListBinding8 = binding;
        if (activityItemListBinding8 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ((FrameLayout) activityItemListBinding8.adContainer).getViewTreeObserver().addOnGlobalLayoutListener(new ActivityLayoutListener(this, 2));
    }

    /**
     * Создаёт меню Toolbar.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning true below makes the inflated menu visible.
        getMenuInflater().inflate(2131689473, menu);
        return true;
    }

    /**
     * Открывает настройки или экран «О приложении» по выбору пользователя.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Settings and About are matched by menu item ID; any other item goes to the superclass.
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
     * Сбрасывает выбранный элемент и обновляет список.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppThemeManager appState = AppThemeManager.getInstance();
        // selectedItem is reset to null each time this screen comes back to the front.
        appState.selectedItem = null;
        // adapter is null when the "Apps" fragment was shown, so the refresh is skipped there.
        ItemListView itemListAdapter = this.adapter;
        if (itemListAdapter != null) {
            itemListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Заполняет список элементами текущей категории.
     */
    public final void populateAdapter() {
        List list;
        AppThemeManager appState = AppThemeManager.getInstance();
        Category category = appState.selectedCategory;
        // With no selected category or a null item list, the adapter gets an empty list and shows
        // zero rows instead of failing.
        if (category == null || (list = category.items) == null) {
            list = Collections.EMPTY_LIST;
        }
        list.size();
        Category category2 = appState.selectedCategory;
        String categoryId;
        // With no category or name, the adapter gets an empty string as its category name instead
        // of null.
        if (category2 == null || (categoryId = category2.name) == null) {
            categoryId = "";
        }
        // Each call builds a new adapter and replaces the field; its host is set before it is
        // attached to the RecyclerView.
        ItemListView itemListAdapter = new ItemListView(list, categoryId, this);
        this.adapter = itemListAdapter;
        itemListAdapter.host = new ItemListHost(this);
        ActivityItemListBinding activityItemListBinding = this.binding;
        if (activityItemListBinding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) activityItemListBinding.recyclerView).setAdapter(itemListAdapter);
    }
}
