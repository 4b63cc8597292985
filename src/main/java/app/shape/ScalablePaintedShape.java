/*
 * Same fill-paint setup as PaintedShape, but built on ScalableShape, so it starts with a base size
 * in both axes.
 */
package app.shape;

import android.graphics.Paint;

public abstract class ScalablePaintedShape extends ScalableShape {

  protected Paint paint;

  public ScalablePaintedShape(float sizeX, float sizeY) {
    super(sizeX, sizeY);
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(false);
    paint.setStyle(Paint.Style.FILL);
  }

  public void setColor(int color) {
    paint.setColor(color);
  }
}
