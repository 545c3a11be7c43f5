package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of a settings or profile list.
 */
public class RowLayout extends LinearLayout {

  public RowLayout(Context context) {
    super(context);
  }

  public RowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
