/*
 * Draws a stroked oval but shows only a slice of it along one axis, fraction2 of the size from the
 * start or the end, while the other axis stays whole. setSize must run before draw, since the clip
 * starts as an empty rectangle and hides everything.
 */
package view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.shape.Shape;

public class ClippedOvalShape extends StrokedOvalShape {

    private RectF clipRect;
    private float fraction2;
    private boolean horizontal;
    private boolean fromEnd;

    public ClippedOvalShape(Context context, float fraction1, float fraction2, boolean horizontal, boolean fromEnd) {
        super(context, fraction1);

        this.fraction2 = fraction2;
        this.horizontal = horizontal;
        this.fromEnd = fromEnd;

        clipRect = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring around the clip keeps it from limiting later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipRect(clipRect);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);

        // Example: width 100, fraction2 0.3, horizontal and fromEnd gives left 70, right 100;
        // without fromEnd it gives 0 to 30.
        if (horizontal) {
            if (!fromEnd) {
                clipRect.left = 0.0f;
                clipRect.right = width * fraction2;
            } else {
                clipRect.left = width - (width * fraction2);
                clipRect.right = width;
            }
        } else {
            clipRect.left = 0.0f;
            clipRect.right = width;
        }

        // Vertical slices work the same way on height; a horizontal slice keeps the full height.
        if (!horizontal) {
            if (!fromEnd) {
                clipRect.top = 0.0f;
                clipRect.bottom = height * fraction2;
            } else {
                clipRect.top = height - (height * fraction2);
                clipRect.bottom = height;
            }
        } else {
            clipRect.top = 0.0f;
            clipRect.bottom = height;
        }

        return this;
    }
}
