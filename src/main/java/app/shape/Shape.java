/*
 * Base for drawable shapes: setSize stores the size and returns this for chaining; subclasses call
 * it first, then place their bounds.
 */
package app.shape;

import android.graphics.Canvas;

public abstract class Shape {

  protected float width;
  protected float height;

  public Shape setSize(float width, float height) {
    this.width = width;
    this.height = height;
    return this;
  }

  public abstract void draw(Canvas canvas);
}
