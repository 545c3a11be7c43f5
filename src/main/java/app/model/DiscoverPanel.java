package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame of the home screen that holds the cards and their panels.
 */
public class DiscoverPanel extends FrameLayout {

  public DiscoverPanel(Context context) {
    super(context);
  }

  public DiscoverPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DiscoverPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
