/*
 * Collapsible panel built from two children named by XML attributes: a handle that stays visible
 * and a content view shown beneath it. Clicking the handle toggles the state. expand and collapse
 * flip the flag, notify the listener, and run an animation that rewrites the panel's own layout
 * height each frame, between the handle height and the handle plus content height. While the
 * animating flag is set, onMeasure reads that height back through the parent's spec. Children are
 * looked up in onFinishInflate, so measuring and toggling assume inflation is complete.
 */
package com.lorvonix.tools.ui;

import app.resources.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ExpandablePanel extends RelativeLayout
{
	/**
	 * These ids come from XML. The constructor throws if either is missing, and onFinishInflate
	 * throws if either names no child.
	 */
	private final int contentId;
	private View contentView;
	/**
	 * Sizes from the last measure pass, including vertical margins. They give the animation its
	 * start and end heights.
	 */
	private int contentHeight;
	private int contentWidth;
	private final int handleId;
	private int handleHeight;
	private View handleView;
	private boolean expanded = false;
	/**
	 * True only between animation start and end, and it makes onMeasure honour the parent's height
	 * limit.
	 */
	private boolean animating = false;
	private int animationDuration = 0;
	private ExpandListener expandListener;

	public ExpandablePanel(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		TypedArray a = context.obtainStyledAttributes(attributeSet, StyleableIds.ExpandablePanel, 0, 0);
		// The duration defaults to 500 ms when not set.
		animationDuration = a.getInteger(StyleableIds.ExpandablePanel_animationDuration, 500);
		handleId = a.getResourceId(StyleableIds.ExpandablePanel_handle, 0);
		if (handleId == 0) throw new IllegalArgumentException("The handle attribute is required and must refer to a valid child.");
		contentId = a.getResourceId(StyleableIds.ExpandablePanel_content, 0);
		if (contentId == 0) throw new IllegalArgumentException("The content attribute is required and must refer to a valid child.");
		a.recycle();
	}

	private void setAnimationForContainer(Animation animation)
	{
		animation.setDuration(animationDuration);
		animation.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationStart(Animation animation)
					{
						animating = true;
					}

				@Override
				public void onAnimationEnd(Animation animation)
					{
						animating = false;
					}

				@Override
				public void onAnimationRepeat(Animation animation)
					{
					}
			});

		// The animation runs on the content view, but its transformation resizes the panel itself.
		contentView.startAnimation(animation);
	}

	public void expand()
	{
		if(expanded) return;

		// The flag flips before the animation starts, so a second call during the animation
		// returns early.
		expanded = true;
		invalidate();

		// Width stays at contentWidth, while height grows from the handle alone to the handle plus
		// content.
		Animation a = new ExpandAnimation(contentWidth, contentWidth, handleHeight, contentHeight + handleHeight);

		if(expandListener != null) expandListener.onExpand(handleView, contentView);

		setAnimationForContainer(a);
	}

	public void collapse()
	{
		if(!expanded) return;

		expanded = false;
		// Height shrinks back to the handle alone, and the listener hears of it before the
		// animation begins.
		Animation a = new ExpandAnimation(contentWidth, contentWidth, handleHeight + contentHeight, handleHeight);

		if(expandListener != null) expandListener.onCollapse(handleView, contentView);

		setAnimationForContainer(a);
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// Both ids can be resolved here because the children are inflated by now. The click
		// listener makes the handle the toggle.
		handleView = this.findViewById(handleId);
		if (handleView == null) throw new IllegalArgumentException("The handle attribute must refer to an existing child.");
		contentView = this.findViewById(contentId);
		if (contentView == null) throw new IllegalArgumentException("The content container attribute must refer to an existing child.");
		handleView.setOnClickListener(new HandleClickListener());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		// A height spec of 0 is UNSPECIFIED with size 0, so each child reports its natural height.
		measureChild(contentView, widthMeasureSpec, 0);
		measureChild(handleView, widthMeasureSpec, 0);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) handleView.getLayoutParams();
		handleHeight = handleView.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
		contentWidth = contentView.getMeasuredWidth();
		layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
		contentHeight = contentView.getMeasuredHeight()  + layoutParams.bottomMargin + layoutParams.topMargin;

		int heightSize = contentHeight + handleHeight;

		// Example: a 48 px handle and 200 px of content give 248. Mid-animation, a layout height
		// of 148 arrives as an EXACTLY spec and the min yields 148. A collapsed panel in a bounded
		// parent is capped the same way, while one that is collapsed and unbounded is just 48. An
		// expanded, idle panel keeps 248.
		if((heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.EXACTLY) && (animating || !expanded))
			heightSize = (heightSize <= heightSpecSize ? heightSize : heightSpecSize);
		else if(heightSpecMode == MeasureSpec.UNSPECIFIED && !expanded) heightSize = handleHeight;

		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED));
		// Width is forced to the content's measured width, replacing the width from the
		// RelativeLayout pass.
		setMeasuredDimension(contentWidth, heightSize);
	}

	public void setAnimationDuration(int duration)
	{
		animationDuration = duration;
	}

	public void setOnExpandListener(ExpandListener expandListener)
	{
		this.expandListener = expandListener;
	}

	/**
	 * Interpolates the panel's layout width and height linearly. After it ends, the layout params
	 * keep the final pixel size.
	 */
	private class ExpandAnimation extends Animation
	{
		private final int heightDelta;
		private final int startHeight;
		private final int widthDelta;
		private final int startWidth;

		public ExpandAnimation(int startWidth, int endWidth, int startHeight, int endHeight)
		{
			this.startWidth = startWidth;
			this.widthDelta = endWidth - startWidth;
			this.startHeight = startHeight;
			this.heightDelta = endHeight - startHeight;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation trans)
		{
			ViewGroup.LayoutParams lp = ExpandablePanel.this.getLayoutParams();
			// Example: start 48, end 248 and interpolatedTime 0.25 give height 48 + 200*0.25 = 98.
			// The int casts drop any fraction.
			lp.width = (int)(startWidth + widthDelta * interpolatedTime);
			lp.height = (int)(startHeight + heightDelta * interpolatedTime);
			ExpandablePanel.this.setLayoutParams(lp);
		}

		@Override
		public boolean willChangeBounds()
		{
			// Tells the animation system that this animation changes the view's bounds.
			return true;
		}
	}

	private class HandleClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			if(isExpanded())
				collapse();
			else
				expand();
		}
	}

	/**
	 * Called from expand and collapse before the animation starts, with the resolved handle and
	 * content views.
	 */
	public static interface ExpandListener
	{
		void onExpand(View handle, View content);

		void onCollapse(View handle, View content);
	}
}
