/*
 * Keeps a view's laid-out left and top, and moves the view so its top sits pendingOffsetTop pixels
 * below the laid-out top and its left returns to the laid-out left.
 */
package app.behavior;

import androidx.core.view.ViewCompat;

import android.view.View;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutLeft;
    public int layoutTop;
    public int pendingOffsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.pendingOffsetTop;
        View view = this.view;
        // Moves by the gap between the wanted offset and the current one. With layoutTop 50, top
        // 60 and pendingOffsetTop 20, the shift is 20 - 10 = 10, so the top ends at 70.
        ViewCompat.offsetTopAndBottom(view, i - (view.getTop() - this.layoutTop));
        int i2 = this.layoutLeft;
        ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - i2));
    }
}
