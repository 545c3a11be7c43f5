package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A count shown as text.
 */
public class CountTextView extends TextView {

  public CountTextView(Context context) {
    super(context);
  }

  public CountTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
