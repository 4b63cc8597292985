/*
 * Draws two right triangles near the right edge that share one corner. The larger one is filled at
 * half alpha, and on top of it, at full alpha, is a copy scaled by fraction from that shared
 * corner. setSize computes every corner from w, inset, size, centerY and fraction, and draw builds
 * new paths from them on each call.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import app.shape.PaintedShape;
import app.shape.Shape;

public class DoubleTriangleShape extends PaintedShape {
    private PointF originPoint;
    private PointF leftPoint;
    private PointF rightPoint;
    private PointF innerRight;
    private PointF innerLeft;
    private float centerY;
    private float inset;
    private float fraction;
    private float size;

    public DoubleTriangleShape(float inset, float size, float centerY, float fraction) {
        this.originPoint = new PointF();
        this.leftPoint = new PointF();
        this.rightPoint = new PointF();
        this.innerLeft = new PointF();
        this.innerRight = new PointF();
        this.inset = inset;
        this.size = size;
        this.centerY = centerY;
        this.fraction = fraction;
    }

    @Override
    public void draw(Canvas c) {
        Path path = new Path();

        path.moveTo(this.originPoint.x, this.originPoint.y);
        path.lineTo(this.leftPoint.x, this.leftPoint.y);
        path.lineTo(this.rightPoint.x, this.rightPoint.y);
        path.lineTo(this.originPoint.x, this.originPoint.y);
        path.close();
        // Alpha is set on the shared paint before each fill, and it is left at 255 after draw
        // returns.
        this.paint.setAlpha(127);
        c.drawPath(path, this.paint);
        Path innerPath = new Path();
        innerPath.moveTo(this.originPoint.x, this.originPoint.y);
        innerPath.lineTo(this.innerLeft.x, this.innerLeft.y);
        innerPath.lineTo(this.innerRight.x, this.innerRight.y);
        innerPath.lineTo(this.originPoint.x, this.originPoint.y);
        innerPath.close();
        this.paint.setAlpha(255);
        c.drawPath(innerPath, this.paint);
    }

    @Override
    public Shape setSize(float w, float h) {
        super.setSize(w, h);
        // The outer triangle fills half of a size-by-size box that is inset from w and centred on
        // centerY. The inner corners are the outer ones pulled toward originPoint by fraction.
        // Example: w 100, inset 10, size 20, centerY 50, fraction 0.5 gives origin (70,60),
        // leftPoint (90,40), rightPoint (90,60), innerLeft (80,50), innerRight (80,60).
        this.originPoint.x = w - this.inset - this.size;
        this.leftPoint.x = w - this.inset;
        this.rightPoint.x = w - this.inset;
        this.innerLeft.x = w - this.inset - (1.0f - this.fraction) * this.size;
        this.innerRight.x = w - this.inset - (1.0f - this.fraction) * this.size;
        this.originPoint.y = this.centerY + this.size / 2.0f;
        this.leftPoint.y = this.centerY - this.size / 2.0f;
        this.rightPoint.y = this.centerY + this.size / 2.0f;
        this.innerLeft.y = (this.centerY + this.size / 2.0f) - this.fraction * this.size;
        this.innerRight.y = this.centerY + this.size / 2.0f;
        return this;
    }
}
