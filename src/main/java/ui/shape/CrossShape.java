/*
 * Draws a plus sign near the bottom-right corner. setSize works out the ends of both arms, and
 * draw strokes one horizontal and one vertical segment with the paint's stroke width. The ends
 * stay zero until setSize runs, so it must come before draw.
 */
package ui.shape;

import android.graphics.Canvas;

import app.shape.PaintedShape;
import app.shape.Shape;

public class CrossShape extends PaintedShape {
    private float gap;
    private float offset;
    private float length;
    private float hStartX;
    private float hEndX;
    private float vStartY;
    private float vEndY;

    public CrossShape(float lineLength, float offset, float lineLen, float lineWidth) {
        this.length = lineLength;
        this.offset = offset;
        this.gap = lineLen;
        this.paint.setStrokeWidth(lineWidth);
    }

    @Override
    public void draw(Canvas c) {
        c.drawLine(this.hStartX, this.height - this.length / 2.0f - this.offset, this.hEndX, this.height - this.length / 2.0f - this.offset, this.paint);
        c.drawLine(this.width - this.length / 2.0f - this.offset, this.vStartY, this.width - this.length / 2.0f - this.offset, this.vEndY, this.paint);
    }

    @Override
    public Shape setSize(float w, float h) {
        super.setSize(w, h);
        // Both arms are centred on x = w - length/2 - offset and y = h - length/2 - offset and are
        // gap long. Example: w 100, h 80, length 20, offset 5, gap 10 gives x 80..90 and y 60..70
        // around (85, 65).
        this.hStartX = w - this.length / 2.0f - this.offset - this.gap / 2.0f;
        this.hEndX = w - this.length / 2.0f - this.offset + this.gap / 2.0f;
        this.vStartY = h - this.length / 2.0f - this.offset - this.gap / 2.0f;
        this.vEndY = h - this.length / 2.0f - this.offset + this.gap / 2.0f;
        return this;
    }
}
