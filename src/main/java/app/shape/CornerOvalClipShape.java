/*
 * Draws the OvalShape oval clipped to a band that setSize anchors at one edge. fillX picks a slice
 * of the width, otherwise a slice of the height, and fromEnd anchors it at the right or bottom
 * instead of the left or top. The canvas is saved and restored around the clip.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

public class CornerOvalClipShape extends OvalShape {

  private RectF bounds3;

  private float scale3;
  private boolean fromEnd;
  private boolean fillX;

  public CornerOvalClipShape(float scale, float scale3, boolean fillX, boolean fromEnd) {
    super(scale);

    this.scale3 = scale3;
    this.fillX = fillX;
    this.fromEnd = fromEnd;
    bounds3 = new RectF();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();
    canvas.clipRect(bounds3);
    super.draw(canvas);
    canvas.restore();
  }

  @Override
  public Shape setSize(float width, float height) {
    super.setSize(width, height);

    // the clip is a band anchored at the start or end of one axis and spans the whole other axis
    if (!fillX) {
      bounds3.left = 0.f;
      bounds3.right = width;
    } else {
      if (!fromEnd) {
        bounds3.left = 0.f;
        bounds3.right = width * scale3;
      } else {
        // Example: width 200 and scale3 0.25 give left 150, right 200.
        bounds3.left = width - width * scale3;
        bounds3.right = width;
      }
    }

    if (!fillX) {
      if (!fromEnd) {
        bounds3.top = 0.f;
        bounds3.bottom = height * scale3;
      } else {
        bounds3.top = height - height * scale3;
        bounds3.bottom = height;
      }
    } else {
      bounds3.top = 0.f;
      bounds3.bottom = height;
    }

    return this;
  }
}
