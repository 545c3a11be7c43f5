package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain text view.
 */
public class AppTextView extends TextView {

  public AppTextView(Context context) {
    super(context);
  }

  public AppTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
