/*
 * Holds references to the about screen's views: the root, two text views and two frames. The
 * constructor stores all five view references and keeps no other state.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of activity_about: description, ad frame, apps list frame and version line.
 */
public final class MultiViewBinding {
    public final LinearLayout root;
    public final TextView textPrimary;
    public final FrameLayout frame;
    public final FrameLayout content;
    public final TextView textSecondary;

    public MultiViewBinding(LinearLayout root, TextView textPrimary, FrameLayout frame, FrameLayout content, TextView textSecondary, int kind) {
        this.root = root;
        this.textPrimary = textPrimary;
        this.frame = frame;
        this.content = content;
        this.textSecondary = textSecondary;
    }
}
