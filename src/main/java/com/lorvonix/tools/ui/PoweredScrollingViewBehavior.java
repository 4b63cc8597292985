/*
 * App-bar scrolling behavior for a content view that also follows any sibling whose behavior is a
 * ResizableBehavior. After the base class positions the view on each dependency change, the view
 * is shifted vertically so its top lines up with that sibling's bottom.
 */
package com.lorvonix.tools.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class PoweredScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior
{
	public PoweredScrollingViewBehavior() { }

	public PoweredScrollingViewBehavior(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
	{
		boolean result = super.layoutDependsOn(parent, child, dependency);
		// A dependency is a direct child of the CoordinatorLayout, so its layout params can be
		// cast to CoordinatorLayout.LayoutParams.
		CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)dependency.getLayoutParams()).getBehavior();
		return result || behavior instanceof ResizableBehavior;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
	{
		super.onDependentViewChanged(parent, child, dependency);
		adjustResizableHeight(parent, child, dependency);

		return false;
	}

	private void adjustResizableHeight(CoordinatorLayout parent, View child, View dependency)
	{
		CoordinatorLayout.Behavior dependencyBehavior = ((CoordinatorLayout.LayoutParams)dependency.getLayoutParams()).getBehavior();
		// Example: a dependency bottom of 300 and a child top of 250 move the child down by 50,
		// and a negative difference moves it up.
		if (dependencyBehavior instanceof ResizableBehavior)
			ViewCompat.offsetTopAndBottom(child, dependency.getBottom() - child.getTop());
	}
}
