package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * A send button that is checked while there is something to send.
 */
public class SendButton extends CheckedTextView {

  public SendButton(Context context) {
    super(context);
  }

  public SendButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SendButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
