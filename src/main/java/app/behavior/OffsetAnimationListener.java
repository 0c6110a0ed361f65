/*
 * Forwards each frame of a ValueAnimator to one of two targets, chosen by kind. Kind 0 treats
 * target as an AppBarLayout.BaseBehavior and the first view as its CoordinatorLayout, and passes
 * along the animated integer. Every other kind treats target as an UpdateCallback and gives it
 * both views with the animated fraction.
 */
package app.behavior;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import views.ViewUtils;

import transition.UpdateCallback;

public final class OffsetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only 0 is special-cased; any other value takes the UpdateCallback path in onAnimationUpdate.
     */
    public final int kind;
    public final Object target;
    public final View firstView;
    public final View secondView;

    public OffsetAnimationListener(int i, View view, View view2, Object obj) {
        this.kind = i;
        this.target = obj;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        View view = this.secondView;
        View view2 = this.firstView;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) obj;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view2;
                ViewUtils.detach(view);
                // The cast needs the animator to produce Integer values, as one built with
                // ValueAnimator.ofInt does.
                baseBehavior.s(coordinatorLayout, null, ((Integer) valueAnimator.getAnimatedValue()).intValue());
                throw null;
            default:
                UpdateCallback updateCallback = (UpdateCallback) obj;
                // This is the animation's progress after its interpolator, normally from 0 at the
                // start to 1 at the end.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                int step = UpdateCallback.STEP;
                updateCallback.apply(view2, view, animatedFraction);
                return;
        }
    }
}
