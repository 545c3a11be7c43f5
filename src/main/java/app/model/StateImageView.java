package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image that shows its state (selected or not) through its drawable's state list.
 */
public class StateImageView extends IconImageView {

  public StateImageView(Context context) {
    super(context);
  }

  public StateImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
