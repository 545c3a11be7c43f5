package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * The send-code button of the phone binding dialogs. It is checked while a sent code is counting
 * down, and shows the seconds left as its text.
 */
public class CountdownButton extends CheckedTextView {

  public CountdownButton(Context context) {
    super(context);
  }

  public CountdownButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
