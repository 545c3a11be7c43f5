package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame layout.
 */
public class FrameContainer extends FrameLayout {

  public FrameContainer(Context context) {
    super(context);
  }

  public FrameContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FrameContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
