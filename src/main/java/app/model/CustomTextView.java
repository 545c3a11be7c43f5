package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text view that shows emoticons; it is an EmoticonTextView.
 */
public class CustomTextView extends EmoticonTextView {

  public CustomTextView(Context context) {
    super(context);
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
