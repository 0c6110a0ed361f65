/*
 * Wraps the item list activity so that its row click handlers can reach that screen.
 */
package app.ui.hosts;

import com.caltenex.digitalelectronics.ui.activities.ItemListActivity;

/**
 * The item list screen behind the item rows' clicks.
 */
public final class ItemListHost {
    public final ItemListActivity activity;

    public ItemListHost(ItemListActivity activity) {
        this.activity = activity;
    }
}
