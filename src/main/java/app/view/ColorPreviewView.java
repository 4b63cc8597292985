/*
 * A custom View that previews theme colours by forwarding each colour it receives to a BadgeStyler
 * renderer, which does the drawing. Each setter stores its colour, passes it to one renderer
 * setter and invalidates the view, skipping all of this when the value is unchanged. onSizeChanged
 * gives the renderer the size inside the padding and records the top-left padding offset, and
 * onDraw applies that offset to the canvas before the renderer draws.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import themeable.ThemedView;

import app.badge.BadgeStyler;

public class ColorPreviewView
extends View
implements ThemedView {
    /**
     * A colour resource id passed to renderer.setState. Like the colour fields below, it starts at
     * 0, so a first call that sets 0 is ignored as unchanged.
     */
    private int backgroundColorId;
    private int colorAccent;
    private int colorPrimary;
    private int colorPrimaryDark;
    private int colorPrimaryLight;
    /**
     * Created in the constructor and used by every setter, onSizeChanged and onDraw.
     */
    private BadgeStyler renderer;
    private int textColorPrimaryOverAccent;
    private int textColorPrimaryOverPrimary;
    private int textColorPrimaryOverPrimaryDark;
    private int textColorPrimaryOverPrimaryLight;
    private int textColorSecondaryOverPrimary;
    private int textColorSecondaryOverPrimaryDark;
    private int textColorSecondaryOverPrimaryLight;
    /**
     * Together with translationX, equals the left and top padding recorded at the last size
     * change.
     */
    private float translationX;
    private float translationY;

    public ColorPreviewView(Context context) {
        super(context);
        this.initRenderer();
    }

    private void initRenderer() {
        this.renderer = new BadgeStyler(this.getContext());
    }

    public int getBackgroundColorId() {
        return this.backgroundColorId;
    }

    public int getColorAccent() {
        return this.colorAccent;
    }

    public int getColorPrimary() {
        return this.colorPrimary;
    }

    public int getColorPrimaryDark() {
        return this.colorPrimaryDark;
    }

    public int getColorPrimaryLight() {
        return this.colorPrimaryLight;
    }

    public int getTextColorPrimaryOverAccent() {
        return this.textColorPrimaryOverAccent;
    }

    public int getTextColorPrimaryOverPrimary() {
        return this.textColorPrimaryOverPrimary;
    }

    public int getTextColorPrimaryOverPrimaryDark() {
        return this.textColorPrimaryOverPrimaryDark;
    }

    public int getTextColorPrimaryOverPrimaryLight() {
        return this.textColorPrimaryOverPrimaryLight;
    }

    /**
     * Always returns 0, because the matching setter ignores its argument and nothing is stored.
     */
    public int getTextColorSecondaryOverAccent() {
        return 0;
    }

    public int getTextColorSecondaryOverPrimary() {
        return this.textColorSecondaryOverPrimary;
    }

    public int getTextColorSecondaryOverPrimaryDark() {
        return this.textColorSecondaryOverPrimaryDark;
    }

    public int getTextColorSecondaryOverPrimaryLight() {
        return this.textColorSecondaryOverPrimaryLight;
    }

    /**
     * Translating first lets the renderer draw from 0,0 inside the padding.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(this.translationX, this.translationY);
        this.renderer.draw(canvas);
    }

    /**
     * Uses the size from each spec whatever its mode, without computing a desired size of its own.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    /**
     * Example: a 200 by 100 view with 10 padding on every side passes 180 and 80 to setBounds and
     * records an offset of 10,10.
     */
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        width = width - this.getPaddingLeft() - this.getPaddingRight();
        height = height - this.getPaddingTop() - this.getPaddingBottom();
        this.renderer.setBounds(width, height);
        this.translationX = (float)this.getPaddingLeft();
        this.translationY = (float)this.getPaddingTop();
    }

    /**
     * The equality check avoids a redraw when the same value is applied again; the setters below
     * follow the same pattern.
     */
    @Override
    public void setBackgroundColorId(int colorId) {
        if (this.backgroundColorId == colorId) {
            return;
        }
        this.backgroundColorId = colorId;
        this.renderer.setState(colorId);
        this.invalidate();
    }

    @Override
    public void setColorAccent(int color) {
        if (this.colorAccent == color) {
            return;
        }
        this.colorAccent = color;
        this.renderer.setAccentValue(color);
        this.invalidate();
    }

    @Override
    public void setColorPrimary(int color) {
        if (this.colorPrimary == color) {
            return;
        }
        this.colorPrimary = color;
        this.renderer.setPrimaryValue(color);
        this.invalidate();
    }

    /**
     * The dark primary colour goes to the renderer's secondary value, and the light one in the
     * next setter goes to its tertiary value.
     */
    @Override
    public void setColorPrimaryDark(int color) {
        if (this.colorPrimaryDark == color) {
            return;
        }
        this.colorPrimaryDark = color;
        this.renderer.setSecondaryValue(color);
        this.invalidate();
    }

    @Override
    public void setColorPrimaryLight(int color) {
        if (this.colorPrimaryLight == color) {
            return;
        }
        this.colorPrimaryLight = color;
        this.renderer.setTertiaryValue(color);
        this.invalidate();
    }

    /**
     * Ignored: no field or renderer call depends on swapping.
     */
    @Override
    public void setSwapColors(boolean swapColors) {
    }

    /**
     * The text colour over the accent becomes the renderer's count colour, while the text colour
     * over the primary becomes its count value.
     */
    @Override
    public void setTextColorPrimaryOverAccent(int color) {
        if (this.textColorPrimaryOverAccent == color) {
            return;
        }
        this.textColorPrimaryOverAccent = color;
        this.renderer.setCountColor(color);
        this.invalidate();
    }

    @Override
    public void setTextColorPrimaryOverPrimary(int color) {
        if (this.textColorPrimaryOverPrimary == color) {
            return;
        }
        this.textColorPrimaryOverPrimary = color;
        this.renderer.setCountValue(color);
        this.invalidate();
    }

    @Override
    public void setTextColorPrimaryOverPrimaryDark(int color) {
        if (this.textColorPrimaryOverPrimaryDark == color) {
            return;
        }
        this.textColorPrimaryOverPrimaryDark = color;
        this.renderer.setSizeValue(color);
        this.invalidate();
    }

    @Override
    public void setTextColorPrimaryOverPrimaryLight(int color) {
        if (this.textColorPrimaryOverPrimaryLight == color) {
            return;
        }
        this.textColorPrimaryOverPrimaryLight = color;
        this.renderer.setOffsetValue(color);
        this.invalidate();
    }

    /**
     * Ignored, which is why the matching getter returns 0.
     */
    @Override
    public void setTextColorSecondaryOverAccent(int color) {
    }

    @Override
    public void setTextColorSecondaryOverPrimary(int color) {
        if (this.textColorSecondaryOverPrimary == color) {
            return;
        }
        this.textColorSecondaryOverPrimary = color;
        this.renderer.setMarginValue(color);
        this.invalidate();
    }

    @Override
    public void setTextColorSecondaryOverPrimaryDark(int color) {
        if (this.textColorSecondaryOverPrimaryDark == color) {
            return;
        }
        this.textColorSecondaryOverPrimaryDark = color;
        this.renderer.setPaddingValue(color);
        this.invalidate();
    }

    @Override
    public void setTextColorSecondaryOverPrimaryLight(int color) {
        if (this.textColorSecondaryOverPrimaryLight == color) {
            return;
        }
        this.textColorSecondaryOverPrimaryLight = color;
        this.renderer.setBorderValue(color);
        this.invalidate();
    }
}
