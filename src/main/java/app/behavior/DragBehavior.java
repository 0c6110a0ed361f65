/*
 * Tracks a vertical drag on a child of a CoordinatorLayout by watching touch events.
 * onInterceptTouchEvent takes over a move only when a drag is already under way and the active
 * pointer has passed the touch slop. onTouchEvent follows the active pointer, hands the drag to
 * another pointer when a secondary one lifts, and ends the drag on cancel. Both handlers share
 * activePointerId, isDragging, lastTouchY and velocityTracker, and pass events to the tracker
 * whenever one exists. Moving the view is left to the inherited ViewOffsetBehavior.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.RH;

import views.ViewUtils;

public abstract class DragBehavior extends ViewOffsetBehavior {
    /**
     * Id of the pointer being followed; -1 means none, and onInterceptTouchEvent refuses to
     * intercept moves while it holds -1.
     */
    public int activePointerId;
    public boolean isDragging;
    public int lastTouchY;
    public VelocityTracker velocityTracker;
    /**
     * -1 means the slop has not been read yet; the first intercept call loads the scaled touch
     * slop from the parent's context and keeps it for later calls.
     */
    public int touchSlop = -1;

    public DragBehavior() {
    }

    public DragBehavior(int i) {
        super(i);
    }

    @Override // coordinator.LayoutBehavior
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. Only a move during a drag is checked. The active pointer's y
        // must differ from lastTouchY by more than touchSlop. With slop 8 and lastTouchY 100, y
        // 109 gives 9 > 8, so the event is intercepted and lastTouchY becomes 109. y 108 would not
        // be intercepted.
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            int i = this.activePointerId;
            if (i == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(i);
            // The pointer may no longer be in this event, and then the move is not intercepted.
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Every action other than ACTION_DOWN (0) is fed to the velocity tracker, if there is one,
        // and is never intercepted here.
        if (motionEvent.getActionMasked() != 0) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(motionEvent);
            }
            return false;
        }
        // On ACTION_DOWN the active pointer is cleared before the touched view is looked at.
        this.activePointerId = -1;
        motionEvent.getX();
        motionEvent.getY();
        ViewUtils.captureView(view);
        throw null;
    }

    @Override // coordinator.LayoutBehavior
    public final boolean onTouchEvent(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        int i = 1;
        // Action 1 is ACTION_UP, 2 ACTION_MOVE, 3 ACTION_CANCEL and 6 ACTION_POINTER_UP; every
        // other action takes the branch that only feeds the tracker.
        if (actionMasked != 1) {
            if (actionMasked == 2) {
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex != -1) {
                    this.lastTouchY = (int) motionEvent.getY(findPointerIndex);
                    RH.l(view);
                    throw null;
                }
                return false;
            } else if (actionMasked != 3) {
                if (actionMasked == 6) {
                    // Pick another pointer than the one at index 0 when that one goes up
                    if (motionEvent.getActionIndex() != 0) {
                        // i starts at 1, so when the pointer at index 0 lifts, index 1 takes over;
                        // when any other index lifts, index 0 takes over.
                        i = 0;
                    }
                    this.activePointerId = motionEvent.getPointerId(i);
                    // Adding 0.5 before truncating rounds the new position, e.g. y 99.6 becomes
                    // 100 rather than 99.
                    this.lastTouchY = (int) (motionEvent.getY(i) + 0.5f);
                }
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                }
                // For ACTION_DOWN and other pointer actions, the answer is just whether a drag is
                // already in progress.
                return this.isDragging;
            }
        } else {
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.addMovement(motionEvent);
                // The units value 1000 makes the velocity come out in pixels per second, read for
                // the active pointer.
                this.velocityTracker.computeCurrentVelocity(1000);
                this.velocityTracker.getYVelocity(this.activePointerId);
                RH.l(view);
                throw null;
            }
        }
        // Cancel, and an up with no tracker, end the drag. The flag and pointer are reset, and the
        // tracker is recycled and dropped so the next gesture starts with a new one.
        this.isDragging = false;
        this.activePointerId = -1;
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.recycle();
            this.velocityTracker = null;
        }
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.addMovement(motionEvent);
        }
        // isDragging was cleared just above, so these paths return false.
        return this.isDragging;
    }
}
