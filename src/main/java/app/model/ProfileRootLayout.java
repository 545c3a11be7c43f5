package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root frame of a profile.
 */
public class ProfileRootLayout extends FrameLayout {

  public ProfileRootLayout(Context context) {
    super(context);
  }

  public ProfileRootLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProfileRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
