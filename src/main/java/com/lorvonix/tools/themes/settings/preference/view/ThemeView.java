/*
 * Draws a theme preview by handing six colors to a BadgeStyler and painting it inside the view's
 * padding. At construction the colors come from the view's XML attributes and are pushed to the
 * styler in one pass. After that, each of the six supported setters updates one cached field,
 * forwards the value to the styler and invalidates, but only when the value actually changes. The
 * styler's bounds and the padding offsets are set on each size change, so drawing relies on
 * onSizeChanged having run. The getters for those six colors return the cached fields.
 */
package com.lorvonix.tools.themes.settings.preference.view;

import app.feedback.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import themeable.ThemedView;

import app.badge.BadgeStyler;

/**
 * Preview view that draws its theme colors through a BadgeStyler; the six colors are
 * cached here so unchanged values skip a redraw.
 */
public class ThemeView extends View implements ThemedView
{
	/**
	 * Cached copies of what was last sent to the styler; the setters compare against them to skip
	 * redundant styler calls and redraws. Attributes missing from XML leave them at 0.
	 */
	private int colorAccent;
	private int colorPrimary;
	private int colorPrimaryDark;
	private int textColorPrimaryOverAccent;
	private int textColorPrimaryOverPrimary;
	private int textColorPrimaryOverPrimaryDark;

	/**
	 * Created at the start of readAttributes, before any color is written into it.
	 */
	private BadgeStyler renderer;
	/**
	 * Left and top padding, applied as a canvas translation in onDraw so the styler draws from 0,0
	 * of the content area.
	 */
	private float offsetX;
	private float offsetY;

	public ThemeView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		readAttributes(context, attrs);
	}

	private void initRenderer()
	{
		renderer = new BadgeStyler(getContext());
	}

	/**
	 * Field-to-styler mapping: primary to primary value, dark to secondary value, accent to accent
	 * value, text over primary to count value, text over dark to size value, text over accent to
	 * count color. The individual setters use the same slots, so a change to one side must be
	 * mirrored on the other.
	 */
	private void applyColors()
	{
		renderer.setPrimaryValue(colorPrimary);
		renderer.setSecondaryValue(colorPrimaryDark);
		renderer.setAccentValue(colorAccent);
		renderer.setCountValue(textColorPrimaryOverPrimary);
		renderer.setSizeValue(textColorPrimaryOverPrimaryDark);
		renderer.setCountColor(textColorPrimaryOverAccent);
	}

	private void readAttributes(Context context, AttributeSet attrs)
	{
		// The styler has to exist before applyColors at the end writes into it.
		initRenderer();

		// Any attribute absent from the XML yields 0. Recycling in finally returns the TypedArray
		// even if a lookup throws.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.ThemeView, 0, 0);
		try
		{
			colorPrimary = a.getColor(ThemeAttrs.ThemeView_colorPrimary, 0);
			colorPrimaryDark = a.getColor(ThemeAttrs.ThemeView_colorPrimaryDark, 0);
			colorAccent = a.getColor(ThemeAttrs.ThemeView_colorAccent, 0);
			textColorPrimaryOverPrimary = a.getColor(ThemeAttrs.ThemeView_textColorPrimaryOverPrimary, 0);
			textColorPrimaryOverPrimaryDark = a.getColor(ThemeAttrs.ThemeView_textColorPrimaryOverPrimaryDark, 0);
			textColorPrimaryOverAccent = a.getColor(ThemeAttrs.ThemeView_textColorPrimaryOverAccent, 0);
		} finally
		{
			a.recycle();
		}

		applyColors();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Example: padding left 12 and top 8 shift the origin so the styler's point 0,0 lands at
		// 12,8 in the view.
		canvas.translate(offsetX, offsetY);
		renderer.draw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Takes the sizes the parent offers regardless of spec mode, so the view always fills what
		// it is given.
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Example: w 200 with padding 10 on each side gives contentWidth 180. The styler gets that
		// area and offsetX becomes 10.
		int contentWidth = w - getPaddingLeft() - getPaddingRight();
		int contentHeight = h - getPaddingTop() - getPaddingBottom();
		renderer.setBounds(contentWidth, contentHeight);
		offsetX = getPaddingLeft();
		offsetY = getPaddingTop();
	}

	// TODO: implement!
	@Override
	public void setSwapColors(boolean swap)
	{
	}

	@Override
	public void setColorAccent(int color)
	{
		// The equality check keeps a repeated value from triggering a styler call and a redraw.
		if (this.colorAccent == color) return;
		this.colorAccent = color;
		renderer.setAccentValue(color);
		invalidate();
	}

	// TODO: implement!
	@Override
	public void setColorPrimaryLight(int color)
	{
	}

	@Override
	public void setColorPrimary(int color)
	{
		// Same pattern as the other setters: compare, cache, forward to the matching styler slot,
		// then invalidate.
		if (this.colorPrimary == color) return;
		this.colorPrimary = color;
		renderer.setPrimaryValue(color);
		invalidate();
	}

	@Override
	public void setColorPrimaryDark(int color)
	{
		if (this.colorPrimaryDark == color) return;
		this.colorPrimaryDark = color;
		renderer.setSecondaryValue(color);
		invalidate();
	}

	@Override
	public void setTextColorPrimaryOverAccent(int color)
	{
		if (this.textColorPrimaryOverAccent == color) return;
		this.textColorPrimaryOverAccent = color;
		renderer.setCountColor(color);
		invalidate();
	}

	// TODO: implement!
	@Override
	public void setTextColorPrimaryOverPrimaryLight(int color)
	{
	}

	@Override
	public void setTextColorPrimaryOverPrimary(int color)
	{
		if (this.textColorPrimaryOverPrimary == color) return;
		this.textColorPrimaryOverPrimary = color;
		renderer.setCountValue(color);
		invalidate();
	}

	@Override
	public void setTextColorPrimaryOverPrimaryDark(int color)
	{
		if (this.textColorPrimaryOverPrimaryDark == color) return;
		this.textColorPrimaryOverPrimaryDark = color;
		renderer.setSizeValue(color);
		invalidate();
	}

	// TODO: implement!
	@Override
	public void setTextColorSecondaryOverAccent(int color)
	{
	}

	// TODO: implement!
	@Override
	public void setTextColorSecondaryOverPrimary(int color)
	{
	}

	// TODO: implement!
	@Override
	public void setTextColorSecondaryOverPrimaryLight(int color)
	{
	}

	// TODO: implement!
	@Override
	public void setTextColorSecondaryOverPrimaryDark(int color)
	{
	}

	// TODO: implement!
	@Override
	public void setBackgroundColorId(int bgColorId)
	{
	}

	public int getColorAccent()
	{
		return colorAccent;
	}

	// TODO: implement!
	public int getColorPrimaryLight()
	{
		return 0;
	}

	public int getColorPrimary()
	{
		return colorPrimary;
	}

	public int getColorPrimaryDark()
	{
		return colorPrimaryDark;
	}

	public int getTextColorPrimaryOverAccent()
	{
		return textColorPrimaryOverAccent;
	}

	// TODO: implement!
	public int getTextColorPrimaryOverPrimaryLight()
	{
		return 0;
	}

	public int getTextColorPrimaryOverPrimary()
	{
		return textColorPrimaryOverPrimary;
	}

	public int getTextColorPrimaryOverPrimaryDark()
	{
		return textColorPrimaryOverPrimaryDark;
	}

	// TODO: implement!
	public int getTextColorSecondaryOverAccent()
	{
		return 0;
	}

	// TODO: implement!
	public int getTextColorSecondaryOverPrimary()
	{
		return 0;
	}

	// TODO: implement!
	public int getTextColorSecondaryOverPrimaryLight()
	{
		return 0;
	}

	// TODO: implement!
	public int getTextColorSecondaryOverPrimaryDark()
	{
		return 0;
	}

	public int getBackgroundColorId()
	{
		// Reports the platform's transparent color resource rather than a cached value.
		return android.R.color.transparent;
	}
}
