/*
 * Draws three equal circles stacked vertically at x = width - centerOffset. There is no setSize
 * override, so positions are computed in draw from the inherited width.
 */
package ui.shape;

import android.graphics.Canvas;

import app.shape.PaintedShape;

public class TripleCircleShape extends PaintedShape {
    private float radius;
    private float centerY;
    private float spacing;
    private float centerOffset;

    public TripleCircleShape(float diameter, float spacing, float centerOffset, float centerY) {
        this.radius = diameter / 2.0f;
        this.centerOffset = centerOffset;
        this.spacing = spacing;
        this.centerY = centerY;
    }

    @Override
    public void draw(Canvas c) {
        c.drawCircle(this.width - this.centerOffset, this.centerY, this.radius, this.paint);
        // The outer circles sit so that their far edges touch centerY ± spacing/2. Example:
        // diameter 4, spacing 20, centerY 50 gives centres at 42, 50 and 58 and an overall span of
        // 40 to 60.
        c.drawCircle(this.width - this.centerOffset, (this.centerY - this.spacing / 2.0f) + this.radius, this.radius, this.paint);
        c.drawCircle(this.width - this.centerOffset, (this.centerY + this.spacing / 2.0f) - this.radius, this.radius, this.paint);
    }
}
