package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout whose rows the screens add and remove.
 */
public class BasicLinearLayout extends LinearLayout {

  public BasicLinearLayout(Context context) {
    super(context);
  }

  public BasicLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BasicLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
