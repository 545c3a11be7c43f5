package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that card rows and panels are laid out in.
 */
public class BaseCardView extends FrameLayout {

  public BaseCardView(Context context) {
    super(context);
  }

  public BaseCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
