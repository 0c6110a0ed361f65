/*
 * Filters the IC list when a device chip is checked. It reads the selected category from
 * AppThemeManager, keeps its items whose aliase equals the chip's tag, or all of them for the
 * "All" tag, and puts the result into the activity's adapter. The source list is never changed, so
 * each chip filters from the full category again.
 */
package base;

import android.widget.CompoundButton;

import java.util.ArrayList;

import app.content.AppThemeManager;
import app.model.Category;
import app.model.Item;

import com.caltenex.digitalelectronics.ui.activities.ItemListActivity;

/**
 * Filters the IC table by the checked chip's device name: "All" shows every IC, any other chip
 * only the ICs whose aliase is that device.
 */
public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ItemListActivity activity;
    public final int kind;

    public ChipCheckListener(ItemListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Category category = AppThemeManager.getInstance().selectedCategory;
        // Unchecking the previous chip also fires this listener; only the newly checked chip
        // filters, so the list is not rebuilt twice.
        if (!isChecked || category == null || activity.adapter == null) {
            return;
        }
        // The device name comes from the chip's tag, so each chip must carry a String tag.
        String device = (String) button.getTag();
        ArrayList<Item> shown = new ArrayList<>();
        for (Item item : category.items) {
            // With the tag "7400", only items whose aliase is exactly "7400" are kept; "All" keeps
            // every item.
            if ("All".equals(device) || device.equals(item.aliase)) {
                shown.add(item);
            }
        }
        // A new list is assigned rather than filtering in place, so category.items stays whole for
        // the next chip.
        activity.adapter.items = shown;
        activity.adapter.notifyDataSetChanged();
    }
}
