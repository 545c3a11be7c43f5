package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view.
 */
public class CustomTextView extends TextView {

  public CustomTextView(Context context) {
    super(context);
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
