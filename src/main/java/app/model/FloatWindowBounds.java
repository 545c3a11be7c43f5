package app.model;

/**
 * The live float window's place and size: x and y from the screen's top-left, its current width
 * and height, the float size it returns to, and the screen's size, all in px.
 */
public final class FloatWindowBounds {
  public int x;
  public int y;
  public int width;
  public int height;
  public int floatWidth;
  public int floatHeight;
  public int screenWidth;
  public int screenHeight;
}
