/*
 * Holds the item list screen's views in final fields set once by the constructor: root, ad
 * container, chip group, a text view and the list.
 */
package listlayout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/**
 * Views of activity_item_list.
 */
public final class ActivityItemListBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final ChipGroup chipGroup;
    public final TextView textView;
    public final RecyclerView recyclerView;

    /**
     * Views are stored exactly as passed; none is checked for null.
     */
    public ActivityItemListBinding(LinearLayout root, FrameLayout adContainer, ChipGroup chipGroup, TextView textView, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.chipGroup = chipGroup;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
