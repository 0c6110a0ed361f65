/*
 * Keeps the root and two frame views of the content layout in final fields, each set once by the
 * constructor and never null-checked.
 */
package layout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Views of activity_content: the ad container and the fragment container.
 */
public final class FrameBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final FrameLayout content;

    public FrameBinding(LinearLayout root, FrameLayout container, FrameLayout content, int kind) {
        this.root = root;
        this.container = container;
        this.content = content;
    }
}
