package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text button.
 */
public class AppButton extends TextView {

  public AppButton(Context context) {
    super(context);
  }

  public AppButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
