package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view shown as a button.
 */
public class ButtonView extends TextView {

  public ButtonView(Context context) {
    super(context);
  }

  public ButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
