package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar at the top of a screen.
 */
public class HeaderBar extends FrameLayout {

  public HeaderBar(Context context) {
    super(context);
  }

  public HeaderBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeaderBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
