/*
 * Fills an oval whose bounding box setSize places, anchored margin away from the bottom-right
 * corner.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.shape.PaintedShape;
import app.shape.Shape;

public class OvalShape extends PaintedShape {
    private float radius;
    private float margin;
    private RectF bounds;

    public OvalShape(float radius, float margin) {
        this.bounds = new RectF();
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public void draw(Canvas c) {
        c.drawOval(this.bounds, this.paint);
    }

    @Override
    public Shape setSize(float w, float h) {
        super.setSize(w, h);
        // The box is radius wide and radius high. Example: w 100, h 50, radius 20, margin 4 gives
        // left 76, right 96, top 26, bottom 46.
        this.bounds.left = w - this.radius - this.margin;
        this.bounds.right = w - this.margin;
        this.bounds.top = h - this.radius - this.margin;
        this.bounds.bottom = h - this.margin;
        return this;
    }
}
