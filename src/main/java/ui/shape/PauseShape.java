/*
 * Fills two rectangles near the right edge, and setSize must place them before draw. Their
 * positions depend on originX, barWidth, barGap, fillRatio and centerY.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.shape.PaintedShape;
import app.shape.Shape;

public class PauseShape extends PaintedShape {
    private float originX;
    private float barWidth;
    private float fillRatio;
    private float barGap;
    private float centerY;
    private RectF leftBar;
    private RectF rightBar;

    public PauseShape(float originX, float barWidth, float fillRatio, float barGap, float centerY) {
        this.leftBar = new RectF();
        this.rightBar = new RectF();
        this.originX = originX;
        this.barWidth = barWidth;
        this.barGap = barGap;
        this.centerY = centerY;
        this.fillRatio = fillRatio;
    }

    @Override
    public void draw(Canvas c) {
        c.drawRect(this.leftBar, this.paint);
        c.drawRect(this.rightBar, this.paint);
    }

    @Override
    public Shape setSize(float w, float h) {
        super.setSize(w, h);
        // Both bars are centred on x = w - originX - barGap/2; leftBar is barWidth wide and
        // rightBar is half that. Vertically, a band barGap tall around centerY is split at
        // fillRatio from its top, with rightBar above the split and leftBar below. Example: w 100,
        // originX 10, barGap 20, barWidth 8, centerY 50, fillRatio 0.25 gives leftBar 76..84 by
        // 45..60 and rightBar 78..82 by 40..45.
        this.leftBar.left = w - this.originX - this.barGap + (this.barGap - this.barWidth) / 2.0f;
        this.leftBar.right = w - this.originX - (this.barGap - this.barWidth) / 2.0f;
        this.rightBar.left = w - this.originX - this.barGap + (this.barGap - this.barWidth / 2.0f) / 2.0f;
        this.rightBar.right = w - this.originX - (this.barGap - this.barWidth / 2.0f) / 2.0f;
        this.leftBar.top = (this.centerY - this.barGap / 2.0f) + this.fillRatio * this.barGap;
        this.leftBar.bottom = (this.barGap / 2.0f) + this.centerY;
        this.rightBar.top = this.centerY - this.barGap / 2.0f;
        this.rightBar.bottom = (this.centerY - this.barGap / 2.0f) + this.fillRatio * this.barGap;
        return this;
    }
}
