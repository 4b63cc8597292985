/*
 * Layout behavior for a scrolling content view. On top of the app-bar scrolling handled by the
 * base class, it also tracks a sibling bottom sheet governed by BottomSheetBehaviorExtra. Each
 * time the sheet moves, the visible sheet height is worked out from its state or last slide
 * offset. That height is set as the content's bottom margin so the content ends above the sheet.
 */
package com.lorvonix.tools.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BSContentMainBehavior extends AppBarLayout.ScrollingViewBehavior
{
	public BSContentMainBehavior() { }

	public BSContentMainBehavior(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Only sheets using BottomSheetBehaviorExtra count, because the slide offset is read from that
	 * class.
	 */
	private boolean isBottomSheetChild(View dependency)
	{
		CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)dependency.getLayoutParams();
		return layoutParams.getBehavior() instanceof BottomSheetBehaviorExtra;
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
	{
		return super.layoutDependsOn(parent, child, dependency) || isBottomSheetChild(dependency);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
	{
		boolean result = super.onDependentViewChanged(parent, child, dependency);

		if (isBottomSheetChild(dependency))
		{
			BottomSheetBehaviorExtra bottomSheetBehavior = (BottomSheetBehaviorExtra)BottomSheetBehavior.from(dependency);

			// Settled states map directly: expanded uses the full sheet height, collapsed the peek
			// height, hidden 0.
			int offset = 0;
			if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
				offset = dependency.getHeight();
			else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
				offset = bottomSheetBehavior.getPeekHeight();
			else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN)
				offset = 0;
			else
			{
				float slideOffset = bottomSheetBehavior.getSlideOffset();

				// While moving, a positive offset interpolates from peek to full height and a
				// negative one from peek down to 0. Example: peek 100, height 500 and offset 0.5
				// give 100 + 400*0.5 = 300, while offset -0.5 gives 50.
				if (slideOffset > 0)
					offset = bottomSheetBehavior.getPeekHeight() + (int)((dependency.getHeight() - bottomSheetBehavior.getPeekHeight()) * slideOffset);
				else
					offset = (int)(bottomSheetBehavior.getPeekHeight() * (slideOffset + 1F));
			}

			((CoordinatorLayout.LayoutParams)child.getLayoutParams()).bottomMargin = offset;
			// Setting the margin alone does not relayout, so requestLayout applies it. Returning
			// true then reports the child as changed.
			child.requestLayout();

			result = true;
		}

		return result;
	}
}
