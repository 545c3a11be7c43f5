package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text button that shows one say-hi template; its tag holds the template it sends.
 */
public class TemplateTextView extends TextView {
  public TemplateTextView(Context context) {
    super(context);
  }

  public TemplateTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TemplateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
