/*
 * Draws a view-pager page indicator by delegating the painting to a PageIndicatorDrawer. The
 * constructor reads the color, page count and current page from styled attributes, with defaults
 * of white, 3 and 0, then builds a drawer seeded with those values. onMeasure sizes the width from
 * the page count and derives the height from that width. onSizeChanged hands the padded content
 * area to the drawer and keeps the padding as the offset that onDraw translates by. Each setter
 * skips a value that has not changed, and otherwise updates the field and the drawer together.
 */
package com.lorvonix.tools.viewpager.indicator;

import app.feedback.DeviceUtils;
import app.feedback.ThemeAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import indicator.PageIndicatorDrawer;

public class ViewPagerIndicator extends View {

    private PageIndicatorDrawer drawer;
    private int color = Color.WHITE;
    private int pageCount = 3;
    private int currentPage = 0;

    private float offsetX;
    private float offsetY;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void createDrawer(Context context) {
        drawer = new PageIndicatorDrawer(context);
        drawer.setPageCount(pageCount);
        drawer.setCurrentPage(currentPage);
        drawer.setColor(color);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.PAGE_INDICATOR, 0, 0);
        try {
            color = a.getColor(ThemeAttrs.INDICATOR_COLOR, Color.WHITE);
            pageCount = a.getInt(ThemeAttrs.PAGE_COUNT, 3);
            currentPage = a.getInt(ThemeAttrs.CURRENT_PAGE, 0);
        } finally {
            a.recycle();
        }
        // The drawer is built only after the attributes are read, so it starts with the configured
        // values rather than the field defaults.
        createDrawer(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(offsetX, offsetY);
        drawer.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferredWidth = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        // diameterBonus is the length of one slot in pixels: PAGE_WIDTH_FACTOR times density plus
        // half of SPACING_FACTOR times density.
        float diameterBonus = PageIndicatorDrawer.PAGE_WIDTH_FACTOR * DeviceUtils.getDensity(getContext())
                + PageIndicatorDrawer.SPACING_FACTOR * DeviceUtils.getDensity(getContext()) / 2.0f;


        // The content spans pageCount * 3 - 1 slots, so 3 pages give 8 slots.
        float length = (pageCount * 3 - 1) * (diameterBonus);
        // The width is never smaller than the padding plus the slot length, or the suggested
        // minimum width plus padding, whichever is larger.
        preferredWidth = Math.max(preferredWidth, getPaddingLeft() + getPaddingRight() + (int) length);


        int widthSize = resolveSizeAndState(preferredWidth, widthMeasureSpec, 1);
        // height is two slots of the (pageCount * 3 - 1) slots across the width
        int height = (int) (MeasureSpec.getSize(widthSize) / (float) (pageCount * 3 - 1) * 2.0f);


        // For example, a resolved width of 160 px with 3 pages (8 slots) gives a preferred height
        // of 40 px, which the height spec can still override.
        setMeasuredDimension(widthSize, resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawer sizes its content from this area inside the padding.
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        drawer.setSize(contentWidth, contentHeight);

        offsetX = getPaddingLeft();
        offsetY = getPaddingTop();
    }

    public void setColor(int color) {
        if (this.color == color)
            return;
        this.color = color;
        drawer.setColor(color);
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        if (this.currentPage == currentPage)
            return;
        this.currentPage = currentPage;
        // Only a redraw follows, because the measured size depends on the page count and not on
        // the current page.
        drawer.setCurrentPage(currentPage);
        invalidate();
    }

    public void setPageCount(int pageCount) {
        if (this.pageCount == pageCount)
            return;
        this.pageCount = pageCount;
        drawer.setPageCount(pageCount);
        // The measured width and height follow the page count.
        requestLayout();
        invalidate();
    }


    public int getColor() {
        return color;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }
}
