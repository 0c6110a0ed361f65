/*
 * Holds the main screen's root, ad container and list view in final fields, set once by the
 * constructor and never reassigned.
 */
package mainlayout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_main.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;

    public ActivityMainBinding(LinearLayout root, FrameLayout adContainer, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }
}
