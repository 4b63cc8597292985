/*
 * ImageView that tells RecyclableDrawable instances whether they are on screen. Each
 * setImageDrawable marks the new drawable as shown and the replaced one as not shown, looking
 * through LayerDrawable layers recursively, then notifies an optional listener. Detaching from the
 * window clears the image, so the last drawable is also marked as not shown.
 */
package com.lorvonix.tools.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.image.RecyclableDrawable;

public class RecyclingImageView extends ImageView
{
	private DrawableSetListener drawableSetListener = null;

	public RecyclingImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Null and other drawable types match neither instanceof test and are left alone. Nested layer
	 * drawables are walked to any depth.
	 */
	private static void setDrawableRecycling(Drawable drawable, boolean recycle)
	{
		if (drawable instanceof RecyclableDrawable)
			((RecyclableDrawable)drawable).setIsDisplayed(recycle);
		else if (drawable instanceof LayerDrawable)
		{
			LayerDrawable layerDrawable = (LayerDrawable)drawable;
			for (int i = 0, length = layerDrawable.getNumberOfLayers(); i < length; i++)
				setDrawableRecycling(layerDrawable.getDrawable(i), recycle);
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// Release the current drawable so it is marked as no longer shown.
		setImageDrawable(null);

		super.onDetachedFromWindow();
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		// Captured before super replaces it, because getDrawable returns the new drawable
		// afterward.
		Drawable previousDrawable = getDrawable();

		super.setImageDrawable(drawable);

		// Mark the new drawable (and layers) as shown first, then the previous one as no longer shown.
		setDrawableRecycling(drawable, true);
		setDrawableRecycling(previousDrawable, false);

		// This also fires for the null image set on detach.
		if (drawableSetListener != null) drawableSetListener.onDrawableSet(this);
	}

	public void clearDrawableSetListener()
	{
		drawableSetListener = null;
	}

	public void setDrawableSetListener(DrawableSetListener listener)
	{
		// Only one listener is held, so setting another replaces it.
		this.drawableSetListener = listener;
	}

	public interface DrawableSetListener
	{
		void onDrawableSet(RecyclingImageView imgView);
	}
}
