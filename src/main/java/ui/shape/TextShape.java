/*
 * Draws one line of text, vertically centred on centerY. It is anchored startX from the left edge
 * or, when inverted, startX from the right edge.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.shape.PaintedShape;
import app.shape.Shape;

public class TextShape extends PaintedShape {
    private String label;
    private float startX;
    private float centerY;
    private boolean invert;

    public TextShape(String label, float textSize, float startX, float centerY, boolean bold, boolean invert) {
        this.label = label;
        this.centerY = centerY;
        this.startX = startX;
        this.invert = invert;
        this.paint.setTextSize(textSize);
        this.paint.setFakeBoldText(bold);

        // Right alignment makes the anchor x the text's right end, so an inverted label grows
        // leftward from width - startX.
        if (this.invert) {
            this.paint.setTextAlign(Paint.Align.RIGHT);
        } else {
            this.paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    @Override
    public void draw(Canvas c) {
        // Ascent is negative, so subtracting half of descent plus ascent centres the glyphs on
        // centerY. With ascent -30 and descent 8, the baseline is centerY + 11 and the text spans
        // centerY - 19 to centerY + 19.
        c.drawText(this.label, this.invert ? (this.width - this.startX) : this.startX, this.centerY - (this.paint.descent() + this.paint.ascent()) / 2.0f, this.paint);
    }

    @Override
    public Shape setSize(float w, float h) {
        super.setSize(w, h);
        return this;
    }
}
