package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label: a line of text, with an icon beside it where one is set.
 */
public class LabelView extends TextView {

  public LabelView(Context context) {
    super(context);
  }

  public LabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
