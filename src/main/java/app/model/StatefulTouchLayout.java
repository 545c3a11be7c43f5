package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose children the screens animate in and out.
 */
public class StatefulTouchLayout extends FrameLayout {

  public StatefulTouchLayout(Context context) {
    super(context);
  }

  public StatefulTouchLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StatefulTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
