/*
 * CoordinatorLayout behavior that resizes the attached view's height while a vertical nested
 * scroll is under way, keeping the result between 380 and 1000 pixels when it starts in that
 * range. Upward-moving (positive) pre-scroll shrinks the view and consumes the amount removed, so
 * the scrolling child moves only by what is left. Negative scroll the child did not consume grows
 * the view again. onStartNestedScroll accepts every purely vertical scroll.
 */
package com.lorvonix.tools.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class ResizableBehavior extends AppBarLayout.ScrollingViewBehavior {

    public ResizableBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dx, final int dy, final int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        // Only non-negative scrolls are handled here; the child is resized within fixed limits and the scroll is consumed
        if (dy < 0) {
            return;
        }

        final int h_old = child.getHeight();

        // Height 600 and dy 300 give min(220, 300) = 220 and max(220, -400) = 220, so the new
        // height is 380 and 220 is consumed. Height 1000 with dy 50 gives 50, a new height of 950.
        final int h_diff = Math.min(h_old - 380, dy);
        final int h_diff2 = Math.max(h_diff, h_old - 1000);

        final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        lp.height = h_old - h_diff2;
        child.setLayoutParams(lp);

        // Only the vertical share is written, so horizontal scrolling still passes to the child
        // unchanged.
        consumed[1] = h_diff2;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Only negative unconsumed scrolls resize the child here
        if (dyUnconsumed >= 0) {
            return;
        }

        final int h_old = child.getHeight();

        // Height 600 and dyUnconsumed -50 give -50 and a new height of 650. Height 980 gives
        // max(-50, -20) = -20, capping the height at 1000.
        final int h_diff = Math.min(h_old - 380, dyUnconsumed);
        final int h_diff2 = Math.max(h_diff, h_old - 1000);

        final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        lp.height = h_old - h_diff2;
        child.setLayoutParams(lp);
    }

    @Override
    public void onNestedScrollAccepted(final CoordinatorLayout coordinatorLayout, final View child, final View directTargetChild, final View target, final int nestedScrollAxes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View directTargetChild, final View target, final int nestedScrollAxes) {
        // Accepts only when the axes value is exactly vertical; other values go to the base
        // behavior.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            return true;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

}
