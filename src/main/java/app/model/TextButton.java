package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A button drawn as plain text, such as the settings page's sign-out and inner-version lines.
 */
public class TextButton extends TextView {

  public TextButton(Context context) {
    super(context);
  }

  public TextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
