package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view styled by the layout.
 */
public class StyledTextView extends TextView {

  public StyledTextView(Context context) {
    super(context);
  }

  public StyledTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
