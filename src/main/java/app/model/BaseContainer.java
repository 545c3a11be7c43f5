package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that holds a row, a loading or an error state.
 */
public class BaseContainer extends FrameLayout {

  public BaseContainer(Context context) {
    super(context);
  }

  public BaseContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
