/*
 * Custom view that paints a list of colors plus an icon color through a ColorDrawer. The
 * constructor reads styled attributes, creates the drawer and pushes both values into it. The
 * setters store a new value, pass it to the drawer and invalidate, and do nothing when the value
 * has not changed. onSizeChanged gives the drawer the size inside the padding and keeps the
 * padding as the canvas offset that onDraw applies, so the drawer works in content coordinates.
 */
package com.lorvonix.tools.ui.widgets.color;

import app.feedback.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import colors.ColorDrawer;

import util.StringUtils;

public class ColorView extends View {
    private ColorDrawer drawer;
    private int iconColor;
    private int[] colors;

    private float offsetX;
    private float offsetY;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    private void createDrawer() {
        drawer = new ColorDrawer(getContext());
    }

    private void syncDrawer() {
        drawer.setColors(colors);
        drawer.setIconColor(iconColor);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The drawer is created first so that syncDrawer at the end of this method has something
        // to configure.
        createDrawer();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.COLOR_VIEW, 0, 0);
        try {

            // A colors array resource takes precedence over the single COLOR attribute; an id of 0
            // means no array was set.
            int colorsId = a.getResourceId(ThemeAttrs.COLORS, 0);


            if (colorsId != 0) {
                final TypedArray ar = getResources().obtainTypedArray(colorsId);
                colors = new int[ar.length()];
                for (int i = 0; i < ar.length(); i++) {
                    TypedValue tv = new TypedValue();
                    ar.getValue(i, tv);
                    // Literal #AARRGGBB or #RRGGBB entries hold the packed ARGB value directly in
                    // tv.data, and any entry type not handled below throws.
                    if (tv.type == TypedValue.TYPE_INT_COLOR_ARGB8||tv.type ==TypedValue.TYPE_INT_COLOR_RGB8 ) {
                        colors[i] = tv.data;
                    } else if (tv.type == TypedValue.TYPE_ATTRIBUTE) {
                        // For a theme attribute reference, tv.data holds the attribute id, which
                        // is resolved against the current theme and falls back to 0 when the
                        // attribute is not set.
                        TypedArray a2 = getContext().obtainStyledAttributes(new int[]{tv.data});
                        colors[i] = a2.getColor(0, 0x000000);
                        a2.recycle();
                    } else {
                        throw new IllegalArgumentException("Unsupported types in the array.");
                    }
                }
                ar.recycle();
            } else {
                colors =new int[1];
                // With no array the view shows exactly one color, defaulting to 0.
                colors[0] = a.getColor(ThemeAttrs.COLOR, 0);
            }
            // Integer.MAX_VALUE marks the attribute as unset, and in that case the theme's
            // textColorPrimary is used instead.
            iconColor = a.getColor(ThemeAttrs.ICON_COLOR, Integer.MAX_VALUE);
            if (iconColor==Integer.MAX_VALUE) {
                TypedArray tA = getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
                try{
                    iconColor = tA.getColor(0, 0x000000);
                }finally {
                    tA.recycle();
                }
            }
        } finally {
            a.recycle();
        }
        syncDrawer();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(offsetX, offsetY);
        drawer.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, so under wrap_content the view takes all
        // the space the parent offers.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawer only sees the area inside the padding; for example, w = 100 with 8 px of
        // padding on each side gives 84.
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        drawer.setSize(contentWidth, contentHeight);

        offsetX = getPaddingLeft();
        offsetY = getPaddingTop();
    }

    public void setColors(int[] colors) {
        // The array is kept by reference, not copied, and an equal array causes no redraw.
        if (StringUtils.intArraysEqual(this.colors,colors))
            return;
        this.colors =colors;
        drawer.setColors(colors);
        invalidate();
    }

    public void setIconColor(int iconColor) {
        if (this.iconColor == iconColor)
            return;
        this.iconColor = iconColor;
        drawer.setIconColor(iconColor);
        invalidate();
    }

    /**
     * Returns the stored array itself, so any change a caller makes to it also changes this view's
     * colors.
     */
    public int[] getColors() {
        return colors;
    }

    public int getIconColor() {
        return iconColor;
    }


}
