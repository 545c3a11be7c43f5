package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the card layouts that are dragged left and right. A side can be locked, and the hints
 * toward a side fade in with the distance dragged.
 */
public class BaseLayout extends FrameLayout {

  public static final int unlocked = 0;
  public static final int lockedLeft = 1;
  public static final int lockedRight = 2;

  /** unlocked, lockedLeft or lockedRight: no hint shows toward a locked side. */
  public int lockState = unlocked;

  public BaseLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The alpha of a hint for the distance dragged: 0 at rest, 1 from the card's full width on.
   */
  protected float alphaFor(float distance) {
    int width = getWidth();
    if (width <= 0) {
      return distance > 0 ? 1.0f : 0.0f;
    }
    return Math.min(1.0f, distance / width);
  }

  /** The card leaves the window: subclasses let go of their content. */
  protected void onDetachContent() {
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    onDetachContent();
  }
}
