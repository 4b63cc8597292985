/*
 * Keeps a base size and scale factors of 1, and starts width and height at that base size.
 */
package app.shape;

public abstract class ScalableShape extends Shape {
  protected float sizeX;
  protected float sizeY;

  protected float scaleX = 1.f;
  protected float scaleY = 1.f;

  public ScalableShape(float sizeX, float sizeY) {
    this.sizeX = sizeX;
    this.sizeY = sizeY;
    this.width = sizeX;
    this.height = sizeY;
  }
}
