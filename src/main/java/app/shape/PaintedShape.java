/*
 * Base for shapes filled with one colour: the constructor prepares an antialiased fill paint, and
 * setColor changes its colour.
 */
package app.shape;

import android.graphics.Paint;

public abstract class PaintedShape extends Shape {

  protected Paint paint;

  public PaintedShape() {
    paint = new Paint();
    initPaint();
  }

  private void initPaint() {
    paint.setAntiAlias(true);
    paint.setDither(false);
    paint.setStyle(Paint.Style.FILL);
  }

  public void setColor(int color) {
    paint.setColor(color);
  }
}
