package app.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

/**
 * Draws a nine-patch over the canvas clip bounds, grown outward by the given padding.
 */
public final class NinePatchClipper {
  /**
   * drawable and padding must be set first. For example, a clip of 0,0,100,50 with padding 8 on every
   * side gives bounds of -8,-8,108,58.
   */
  public void draw(Canvas canvas) {
    Rect rect = canvas.getClipBounds();
    drawable.setBounds(rect.left - padding.left, rect.top - padding.top,
        rect.right + padding.right, rect.bottom + padding.bottom);
    drawable.draw(canvas);
  }
  NinePatchDrawable drawable;
  Rect padding;
}
