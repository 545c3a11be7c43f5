package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that shows a list of tags.
 */
public class TagTextView extends FieldTextView {

  public TagTextView(Context context) {
    super(context);
  }

  public TagTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
