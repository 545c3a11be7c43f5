package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text label.
 */
public class TextLabel extends TextView {

  public TextLabel(Context context) {
    super(context);
  }

  public TextLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextLabel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
