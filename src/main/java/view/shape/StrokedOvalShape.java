/*
 * Draws a centered stroked oval filling fraction of the given width and height, with a one dp
 * stroke. setSize computes the oval bounds, so draw before any setSize draws a zero-size oval.
 */
package view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.feedback.DeviceUtils;
import app.shape.PaintedShape;
import app.shape.Shape;

public class StrokedOvalShape extends PaintedShape {

    private RectF bounds;
    private float fraction;
    private float strokeWidth;

    public StrokedOvalShape(Context context, float fraction) {
        this.fraction = fraction;

        bounds = new RectF();
        paint.setStyle(Paint.Style.STROKE);
        strokeWidth = DeviceUtils.dpToPxFloat(context, 1);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(bounds, paint);
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);

        // Insets by half the stroke so the stroke stays within the fraction area: width 100,
        // fraction 0.8 and stroke 2 give left 11, right 89, a painted span of 10 to 90.
        bounds.left = (width - (width * fraction)) / 2.0f + strokeWidth / 2.0f;
        bounds.top = (height - (height * fraction)) / 2.0f + strokeWidth / 2.0f;
        bounds.right = bounds.left + (width * fraction) - strokeWidth;
        bounds.bottom = bounds.top + (height * fraction) - strokeWidth;

        return this;
    }
}
