/*
 * Contract a scrolling child uses to hand its drags to a collapsible parent.
 */
package app.model;

public interface CoordinatorScrollListener
{ public abstract boolean onPreScroll(int x, int y, int dx, int dy, boolean verticalOnly);

  public abstract void settle();

  public abstract boolean isDragged();

}
