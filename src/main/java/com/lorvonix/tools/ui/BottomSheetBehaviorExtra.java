/*
 * Bottom sheet behavior that adds a switch for user dragging and records the latest slide offset.
 * Sibling behaviors read that offset to position themselves against a sheet that is mid-slide. Any
 * callback passed in is wrapped in one that forwards both events and then stores the offset. Both
 * constructors install the wrapper with no inner callback, so the offset is tracked even if no
 * caller registers one. When dragging is off, the overridden touch and nested-scroll hooks return
 * early without calling the base class.
 */
package com.lorvonix.tools.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Changes:
 * - added distinction between draggable and non-draggable behaviour
 * - added access to last slideOffset value
 */
public class BottomSheetBehaviorExtra<V extends View> extends BottomSheetBehavior<V>
{
    /**
     * Local flag only. setDraggable does not call the base implementation, so gating happens in
     * the overrides below.
     */
    private boolean draggable = true;
    /**
     * The last value seen in onSlide, and 0 until the sheet first slides.
     */
    private float slideOffset;

    public BottomSheetBehaviorExtra()
    {
        setBottomSheetCallback(null);
    }

    public BottomSheetBehaviorExtra(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setBottomSheetCallback(null);
    }

    @Override
    public void setDraggable(boolean draggable)
    {
        this.draggable = draggable;
    }

    public float getSlideOffset()
    {
        return slideOffset;
    }

    @Override
    public void setBottomSheetCallback(final BottomSheetCallback callback)
    {
        super.setBottomSheetCallback(new BottomSheetCallback()
        {
            @Override
            public void onStateChanged(View bottomSheet, int newState)
            {
                if (callback != null) callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset)
            {
                // The inner callback may be null. The stored offset is updated after it runs.
                if (callback != null) callback.onSlide(bottomSheet, slideOffset);
                BottomSheetBehaviorExtra.this.slideOffset = slideOffset;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event)
    {
        // Returning false lets touches reach the sheet's children instead of starting a drag.
        if (!draggable)
            return false;

        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event)
    {
        // Without a drag, the sheet ignores direct touches as well.
        if (!draggable)
            return false;

        return super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target,
        float velocityX, float velocityY)
    {
        // Leaving the fling unconsumed hands it to the scrolling child.
        if (!draggable)
            return false;

        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed)
    {
        // Leaving consumed untouched gives the whole scroll to the nested scrolling child.
        if (!draggable)
            return;

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
        View directTargetChild, View target, int nestedScrollAxes)
    {
        // Declining keeps the sheet out of the nested scroll, so the later nested callbacks for
        // that gesture are not sent to it.
        if (!draggable)
            return false;

        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target)
    {
        if (!draggable)
            return;

        super.onStopNestedScroll(coordinatorLayout, child, target);
    }
}
