package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The icon, title and value part of a settings row.
 */
public class RowContent extends LinearLayout {

  public RowContent(Context context) {
    super(context);
  }

  public RowContent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RowContent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
