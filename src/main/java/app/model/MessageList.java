package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical list of message rows.
 */
public class MessageList extends LinearLayout {

  public MessageList(Context context) {
    super(context);
  }

  public MessageList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
