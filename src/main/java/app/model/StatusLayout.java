package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the navigation home page that holds the status entry beside its icon.
 */
public class StatusLayout extends FrameLayout {

  public StatusLayout(Context context) {
    super(context);
  }

  public StatusLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
