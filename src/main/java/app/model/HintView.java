package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A hint shown under or beside a field.
 */
public class HintView extends TextView {

  public HintView(Context context) {
    super(context);
  }

  public HintView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HintView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
