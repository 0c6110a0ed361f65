/*
 * Drives ItemListActivity under Robolectric for two kinds of category held in the AppThemeManager
 * singleton. A plain list is expected to open ContentActivity from a free row and show the
 * GetProDialog from a premium one. TTL and CMOS tables are expected to build one chip per device
 * string and filter rows by each item's aliase. The item helper adds every item to its category,
 * so the category is complete before selectedCategory is set and the activity is built; setUp
 * gives every test a fresh singleton.
 */
package com.caltenex.digitalelectronics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.AppThemeManager;
import app.model.Category;
import app.model.Item;

import com.caltenex.digitalelectronics.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest {
    @Before
    public void setUp() {
        AppThemeManager.instance = new AppThemeManager();
    }

    /**
     * The first constructor argument is the category's item count read before the add, so it runs
     * 0, 1, 2 in the order of adding; "AND" becomes 0 with title "AND title" and body
     * "<p>AND</p>", which the row checks rely on.
     */
    private static Item item(Category category, String name, String aliase, boolean premium) {
        Item item = new Item(category.items.size(), name, name + " title", aliase, "<p>" + name + "</p>", category, 0, premium, "", null);
        category.items.add(item);
        return item;
    }

    @Test
    public void rowsOfCategoryOpenContentOrGetPro() {
        Category category = new Category(1, 0, "LogicGates", "Logic gates", "", false);
        // Row 0 is the free AND item and row 1 the premium one; adapter positions follow the order
        // of adding.
        Item and = item(category, "AND", null, false);
        item(category, "Universal", null, true);
        AppThemeManager.getInstance().selectedCategory = category;
        ActivityController<ItemListActivity> controller = Robolectric.buildActivity(ItemListActivity.class).setup();
        ItemListActivity activity = controller.get();
        // Runs posted main-looper work so the rows are bound before
        // findViewHolderForAdapterPosition, which gives null for a row not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Logic gates", activity.getSupportActionBar().getTitle().toString());
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("AND title", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        // The lock mark shows on the premium row only.
        assertEquals(View.INVISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.indicator).getVisibility());
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.indicator).getVisibility());

        // A premium row is expected to choose no item and start no activity; the looper is idled
        // before the dialog is looked up by its tag.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppThemeManager.getInstance().selectedItem);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("GetProDialog"));

        // The free row is checked right after the click with no idle: it should set selectedItem
        // and start ContentActivity carrying a searchText extra.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(and, AppThemeManager.getInstance().selectedItem);
        // getNextStartedActivity takes the intent off the shadow's queue; the earlier null check
        // proved the premium click queued nothing, so this intent comes from the free row.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("searchText"));
        // Pausing and resuming stands for coming back from ContentActivity; the resume is expected
        // to clear selectedItem again.
        controller.pause().resume();
        assertNull(AppThemeManager.getInstance().selectedItem);
    }

    /**
     * The TTL table should show one chip per ttlDevices entry, in list order, with the first
     * ("All") checked alone. Each chip's tag is the device string and its text a string resource.
     * Checking a chip is expected to narrow the adapter at once, with no looper idle, to items
     * whose aliase equals the tag.
     */
    @Test
    public void chipsFilterTableByDevice() {
        Category ttl = new Category(2, 0, "TableTTL", "TTL 7400", "", false);
        // Two of the three items share the aliase "NAND", so that filter should keep 2 of 3.
        item(ttl, "IC7400", "NAND", false);
        item(ttl, "IC7408", "AND", false);
        item(ttl, "IC7410", "NAND", false);
        AppThemeManager.getInstance().selectedCategory = ttl;
        // Cleared so the chips come from exactly these three entries, whatever a new instance
        // starts with.
        AppThemeManager.getInstance().ttlDevices.clear();
        AppThemeManager.getInstance().ttlDevices.addAll(Arrays.asList("All", "AND", "NAND"));
        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        ChipGroup group = activity.findViewById(R.id.chipGroup);
        assertEquals(3, group.getChildCount());
        Chip all = (Chip) group.getChildAt(0);
        // Chip order follows ttlDevices: 0 is "All", 1 "AND" and 2 "NAND".
        Chip nand = (Chip) group.getChildAt(2);
        assertTrue(all.isChecked());
        assertEquals(1, group.getCheckedChipIds().size());
        assertEquals("NAND", nand.getTag());
        // The text comes from a string resource, not from the tag, so the two can differ.
        assertEquals(activity.getString(R.string.chip_nand), nand.getText().toString());
        assertEquals(3, activity.adapter.getItemCount());

        nand.setChecked(true);
        // 3 items minus the one AND item leaves 2, and the row read at position 1 must be a NAND
        // one.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("NAND", ((Item) activity.adapter.items.get(1)).aliase);
        // Checking All again brings the count back to the full 3.
        all.setChecked(true);
        assertEquals(3, activity.adapter.getItemCount());

        // The CMOS table builds its chips from cmosDevices, not ttlDevices.
        Category cmos = new Category(3, 0, "TableCMOS", "CMOS 4000", "", false);
        item(cmos, "IC4050", "Buffer", false);
        AppThemeManager.getInstance().selectedCategory = cmos;
        AppThemeManager.getInstance().cmosDevices.clear();
        AppThemeManager.getInstance().cmosDevices.addAll(Arrays.asList("All", "Buffer"));
        // A second activity is built for the CMOS category; only its chip group is kept.
        group = Robolectric.buildActivity(ItemListActivity.class).setup().get().findViewById(R.id.chipGroup);
        // ttlDevices still holds three entries, so two chips prove they were built from
        // cmosDevices.
        assertEquals(2, group.getChildCount());
        assertEquals("Buffer", group.getChildAt(1).getTag());
    }
}
