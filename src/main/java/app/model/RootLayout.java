package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root frame of a screen.
 */
public class RootLayout extends FrameLayout {

  public RootLayout(Context context) {
    super(context);
  }

  public RootLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
