/*
 * Draws the oval from OvalShape clipped to a rectangle that setSize recomputes: draw saves the
 * canvas, clips, draws and restores, so the clip never reaches later drawing. Until setSize runs,
 * the clip is an empty rectangle and nothing shows.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

public class CenteredOvalClipShape extends OvalShape {

  private RectF bounds2;
  private float scale2;
  private boolean centered;

  public CenteredOvalClipShape(float scale, float scale2, boolean centered) {
    super(scale);
    this.scale2 = scale2;
    this.centered = centered;
    bounds2 = new RectF();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();
    canvas.clipRect(bounds2);
    super.draw(canvas);
    canvas.restore();
  }

  @Override
  public Shape setSize(float width, float height) {
    super.setSize(width, height);

    // the clip is a centred band along one axis and spans the whole other axis
    if (!centered) {
      // Example: width 100 and scale2 0.5 give left 25, right 75.
      bounds2.left = (width - width * scale2) / 2.f;
      bounds2.right = bounds2.left + width * scale2;
    } else {
      bounds2.left = 0.f;
      bounds2.right = width;
    }

    if (centered) {
      bounds2.top = (height - height * scale2) / 2.f;
      bounds2.bottom = bounds2.top + height * scale2;
    } else {
      bounds2.top = 0.f;
      bounds2.bottom = height;
    }

    return this;
  }
}
