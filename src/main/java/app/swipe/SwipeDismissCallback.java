/*
 * Drives a horizontal swipe-to-dismiss drag for a view on behalf of the SwipeDismissBehavior it
 * holds. onViewCaptured records the owning pointer and the view's starting left edge. Every later
 * step, whether fading, clamping or the release decision, measures from that edge. On release the
 * view settles one full width away or back at its start, and the pointer is freed for the next
 * capture.
 */
package app.swipe;

import app.tasks.DragCallbackBase;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.W_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends DragCallbackBase {

    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer owns the drag.
     */
    public int activePointerId = -1;
    public int initialLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeBehavior) {
        super();

        this.swipeBehavior = swipeBehavior;
    }

    @Override  // DragCallbackBase
    public final boolean tryCaptureView(View child, int pointerId) {
        // While a drag is active only the same pointer may recapture the view, and the behavior's
        // r check must also pass.
        return
            (activePointerId == -1 || activePointerId == pointerId) &&
            swipeBehavior.r(child);
    }

    @Override  // DragCallbackBase
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        initialLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // Flag c is true only for the duration of the requestDisallowInterceptTouchEvent call.
            swipeBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.c = false;
        }
    }

    @Override  // DragCallbackBase
    public final void onViewDragStateChanged(int state) {
        // Drag state changes need no handling here.
    }

    @Override  // DragCallbackBase
    public final void onViewPositionChanged(View child, int left, int top) {
        float startAlphaSwipeDistance = child.getWidth() * swipeBehavior.f;
        float endAlphaSwipeDistance = child.getWidth() * swipeBehavior.g;
        float distance = Math.abs(left - initialLeft);
        float fraction;
        // Alpha stays 1 up to width*f of travel, is 0 from width*g on, and falls linearly in
        // between. With width 200, f 0.1 and g 0.6, a 70px swipe gives 1 - 50/100 = 0.5. The
        // middle branch runs only when start < distance < end, so its divisor is always positive.
        if (distance <= startAlphaSwipeDistance) {
            fraction = 1f;
        } else if (distance >= endAlphaSwipeDistance) {
            fraction = 0f;
        } else {
            fraction =
                Math.min(
                    Math.max(0f, 1f - ((distance - startAlphaSwipeDistance) /
                    (endAlphaSwipeDistance - startAlphaSwipeDistance))),
                    1f
                );
        }
        child.setAlpha(fraction);
    }

    @Override  // DragCallbackBase
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        boolean dismiss = false;
        int targetLeft;

        activePointerId = -1;
        int childWidth = child.getWidth();

        // A fling decides by direction alone, flipped for right-to-left layouts, and a direction
        // value other than the three handled leaves dismiss false. With no horizontal velocity,
        // the distance dragged decides: width 200 and e 0.5 give a 100px threshold.
        if (xVelocity != 0f) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            if (swipeBehavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (
                swipeBehavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END
            ) {
                dismiss = isRtl ? (xVelocity < 0f) : (xVelocity > 0f);
            } else if (
                swipeBehavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START
            ) {
                dismiss = isRtl ? (xVelocity > 0f) : (xVelocity < 0f);
            }
        } else {
            int distance = child.getLeft() - initialLeft;
            int thresholdDistance = Math.round(child.getWidth() * swipeBehavior.e);
            dismiss = Math.abs(distance) >= thresholdDistance;
        }

        if (dismiss) {
            // A leftward fling always exits to the left; otherwise the view exits on the side it
            // was dragged toward. For example, initialLeft 0, width 200 and left 30 give a target
            // of 200.
            if (!(xVelocity < 0f)) {
                if (child.getLeft() >= initialLeft) {
                    targetLeft = initialLeft + childWidth;
                } else {
                    targetLeft = initialLeft - childWidth;
                }
            } else {
                targetLeft = initialLeft - childWidth;
            }
        } else {
            targetLeft = initialLeft;
        }

        // W_2 is posted for the next animation frame when this call returns true. When the view
        // already sits at the target nothing settles, so W_2 runs at once to report the result.
        if (swipeBehavior.a.o(targetLeft, child.getTop())) {
            child.postOnAnimation(new W_2(swipeBehavior, child, dismiss));
        } else {
            new W_2(swipeBehavior, child, dismiss).run();
        }
    }

    @Override  // DragCallbackBase
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        int max;

        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (swipeBehavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            } else {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            }
        } else if (swipeBehavior.d == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = initialLeft;
                max = initialLeft + child.getWidth();
            } else {
                min = initialLeft - child.getWidth();
                max = initialLeft;
            }
        } else {
            min = initialLeft - child.getWidth();
            max = initialLeft + child.getWidth();
        }

        // The view may travel one width from its start, only on the allowed side. In a
        // left-to-right START_TO_END swipe with initialLeft 10 and width 100, a left of -20 clamps
        // to 10.
        return Math.min(Math.max(min, left), max);
    }

    @Override  // DragCallbackBase
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top blocks any vertical movement.
        return child.getTop();
    }

    @Override  // DragCallbackBase
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }
}
