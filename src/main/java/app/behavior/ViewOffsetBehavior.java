/*
 * Lets the CoordinatorLayout lay a child out normally, then records where the child landed and
 * applies a vertical offset on top of that position. The offset is applied through a
 * ViewOffsetHelper created on the first layout. An offset set before layout waits in pendingOffset
 * and is applied once, on the next layout.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;
    /**
     * Offset waiting for the next layout. 0 means nothing is pending, so an offset of 0 is never
     * queued this way.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    /**
     * Subclasses can override this to place the child differently; the default leaves placement to
     * the parent.
     */
    public void layoutChild(CoordinatorLayout parent, View view, int layoutDirection) {
        parent.onLayoutChild(view, layoutDirection);
    }

    @Override // CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout parent, View view, int layoutDirection) {
        layoutChild(parent, view, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper offsetHelper = this.offsetHelper;
        // The laid-out position has to be captured after layout and before offsets are applied,
        // because the helper measures offsets from it.
        offsetHelper.layoutTop = offsetHelper.view.getTop();
        offsetHelper.layoutLeft = offsetHelper.view.getLeft();
        this.offsetHelper.applyOffsets();
        int i = this.pendingOffset;
        if (i != 0) {
            ViewOffsetHelper offsetHelper2 = this.offsetHelper;
            if (offsetHelper2.pendingOffsetTop != i) {
                offsetHelper2.pendingOffsetTop = i;
                offsetHelper2.applyOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public ViewOffsetBehavior(int i) {
    }
}
