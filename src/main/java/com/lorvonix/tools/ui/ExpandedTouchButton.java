/*
 * Button whose hit rectangle is grown on each side by a fraction of its own width or height. The
 * four fractions are read from XML and default to 0, meaning no growth. Its onTouchEvent returns
 * true for every event without handing it to the base class.
 */
package com.lorvonix.tools.ui;

import app.resources.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class ExpandedTouchButton extends Button
{
	private float topExpansion;
	private float bottomExpansion;
	private float leftExpansion;
	private float rightExpansion;

	public ExpandedTouchButton(Context context, AttributeSet attrs)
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
		// Starts from the view's bounds in parent coordinates. Example: width 100 with
		// leftExpansion 0.5 moves the left edge 50 px further out, and the compound assignment
		// truncates the float product to int.
		final Rect hitRect = new Rect(getLeft(), getTop(), getRight(), getBottom());
		final int width = hitRect.width();
		final int height = hitRect.height();

		hitRect.left -= width * leftExpansion;
		hitRect.top -= height * topExpansion;
		hitRect.right += width * rightExpansion;
		hitRect.bottom += height * bottomExpansion;

		touchBounds.set(hitRect);
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent)
	{
		// Consume the event of the child element to avoid it intercepting the touches
		return true;
	}
}
