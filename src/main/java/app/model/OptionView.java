package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One option of a choice; it shows whether it is selected.
 */
public class OptionView extends TextView {

  public OptionView(Context context) {
    super(context);
  }

  public OptionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OptionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
