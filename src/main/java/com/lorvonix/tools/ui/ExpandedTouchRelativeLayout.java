/*
 * RelativeLayout whose reported hit rectangle reaches past its bounds by fractions of its width
 * and height taken from XML, each defaulting to 0. Touch handling is left to the base class.
 */
package com.lorvonix.tools.ui;

import app.resources.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandedTouchRelativeLayout extends RelativeLayout
{
	private float topExpansion;
	private float bottomExpansion;
	private float leftExpansion;
	private float rightExpansion;

	public ExpandedTouchRelativeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ExpandedTouch);
		leftExpansion = a.getFloat(StyleableIds.ExpandedTouch_left, 0F);
		topExpansion = a.getFloat(StyleableIds.ExpandedTouch_top, 0F);
		rightExpansion = a.getFloat(StyleableIds.ExpandedTouch_right, 0F);
		bottomExpansion = a.getFloat(StyleableIds.ExpandedTouch_bottom, 0F);
	}

	@Override
	public void getHitRect(Rect touchBounds)
	{
		// Example: height 40 with topExpansion 0.25 and bottomExpansion 0.5 adds 10 px above and
		// 20 px below. The rectangle passed in is overwritten with the result.
		final Rect hitRect = new Rect(getLeft(), getTop(), getRight(), getBottom());
		final int width = hitRect.width();
		final int height = hitRect.height();

		hitRect.left -= width * leftExpansion;
		hitRect.top -= height * topExpansion;
		hitRect.right += width * rightExpansion;
		hitRect.bottom += height * bottomExpansion;

		touchBounds.set(hitRect);
	}
}
