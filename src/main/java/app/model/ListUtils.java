package app.model;

import android.graphics.RectF;

public abstract class ListUtils {

  public static boolean containsNull(Iterable<?> iterable) {
    for (final Object o : iterable) {
      if(o == null) {
        return true;
      }
    }
    return false;
  }

  public static void clipRect(int minX, int minY, int maxX, int maxY, RectF padding) {
    padding.set(Math.max(padding.left, minX), Math.max(padding.top, minY), Math.min(padding.right, maxX), Math.min(padding.bottom, maxY));
  }
}
