/*
 * Floating action button behavior that keeps the button clear of a sibling bottom sheet using
 * BottomSheetBehaviorExtra. The button's bottom margin is read once from XML. When the sheet
 * moves, its visible height is computed from its state or last slide offset, and the button is
 * translated upward to sit above the sheet. The base behavior still handles its usual
 * dependencies.
 */
package com.lorvonix.tools.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BSFabBehavior extends FloatingActionButton.Behavior
{
	/**
	 * Bottom margin in pixels, taken from layout_marginBottom, else from layout_margin, else 0. It
	 * stays 0 when the no-argument constructor is used.
	 */
	private int marginBottom;

	public BSFabBehavior() { }

	public BSFabBehavior(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray attributes = context.getTheme().obtainStyledAttributes(
			attrs,
			new int[] { android.R.attr.layout_marginBottom, android.R.attr.layout_margin },
			0,
			0);
		try
		{
			// The value -1 marks layout_marginBottom as absent, and only then is layout_margin at
			// index 1 consulted.
			int value = attributes.getDimensionPixelSize(0, -1);
			marginBottom = value == -1 ? attributes.getDimensionPixelSize(1, 0) : value;
		} finally
		{
			attributes.recycle();
		}
	}

	private boolean isBottomSheetChild(View dependency)
	{
		CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)dependency.getLayoutParams();
		return layoutParams.getBehavior() instanceof BottomSheetBehaviorExtra;
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency)
	{
		return super.layoutDependsOn(parent, child, dependency) || isBottomSheetChild(dependency);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency)
	{
		boolean result = super.onDependentViewChanged(parent, child, dependency);
		if (isBottomSheetChild(dependency))
		{
			BottomSheetBehaviorExtra bottomSheetBehavior = (BottomSheetBehaviorExtra)BottomSheetBehavior.from(dependency);

			// Expanded uses the full height, collapsed the peek height, hidden 0, otherwise the
			// height is interpolated from the last slide offset. Example: with margin 16, an
			// offset of 300 translates the button by -284, while an offset of 10 gives min(0, 6) =
			// 0 and leaves it in place.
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

				if (slideOffset > 0)
					offset = bottomSheetBehavior.getPeekHeight() + (int)((dependency.getHeight() - bottomSheetBehavior.getPeekHeight()) * slideOffset);
				else
					offset = (int)(bottomSheetBehavior.getPeekHeight() * (slideOffset + 1F));
			}

			// The button moves up by offset minus its bottom margin, and never moves down.
			child.setTranslationY(Math.min(0, marginBottom - offset));
			// Returning true reports that the button's position changed.
			result = true;
		}
		return result;
	}
}
