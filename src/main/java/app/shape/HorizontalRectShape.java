/*
 * Fills a rectangle whose top and bottom are the fixed from and to values given at construction;
 * setSize only recentres its width.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

public class HorizontalRectShape extends PaintedShape {

  private RectF bounds;
  private float scale;

  public HorizontalRectShape(float scale, float from, float to) {
    super();
    this.scale = scale;
    bounds = new RectF();
    bounds.top = from;
    bounds.bottom = to;
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawRect(bounds, paint);
  }

  @Override
  public Shape setSize(float width, float height) {
    super.setSize(width, height);
    // Example: width 80 and scale 0.5 give left 20, right 60.
    bounds.left = (width - width * scale) / 2.f;
    bounds.right = bounds.left + width * scale;
    return this;
  }
}
