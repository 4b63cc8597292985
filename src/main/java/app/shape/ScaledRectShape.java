/*
 * Fills a rectangle centred in the size given to setSize, scaled by a separate factor on each
 * axis.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

public class ScaledRectShape extends PaintedShape {

  private RectF bounds;
  private float scaleX;
  private float scaleY;

  public ScaledRectShape(float scaleX, float scaleY) {
    super();
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    bounds = new RectF();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawRect(bounds, paint);
  }

  @Override
  public Shape setSize(float width, float height) {
    super.setSize(width, height);

    // Example: 100 by 50 with scaleX 0.8 and scaleY 0.4 gives left 10, right 90, top 15, bottom
    // 35.
    bounds.left = (width - width * scaleX) / 2.f;
    bounds.right = bounds.left + width * scaleX;

    bounds.top = (height - height * scaleY) / 2.f;
    bounds.bottom = bounds.top + height * scaleY;
    return this;
  }
}
