/*
 * Fills an oval scaled by one factor on both axes and centred in the size given to setSize.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

public class OvalShape extends PaintedShape {

  private RectF bounds;
  private float scale;

  public OvalShape(float scale) {
    super();
    this.scale = scale;
    bounds = new RectF();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawOval(bounds, paint);
  }

  @Override
  public Shape setSize(float width, float height) {
    super.setSize(width, height);
    // Example: 100 by 60 at scale 0.8 gives left 10, right 90, top 6, bottom 54.
    bounds.left = (width - width * scale) / 2.f;
    bounds.right = bounds.left + width * scale;
    bounds.top = (height - height * scale) / 2.f;
    bounds.bottom = bounds.top + height * scale;
    return this;
  }
}
