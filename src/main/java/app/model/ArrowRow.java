package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A settings row that opens another page; it ends in an arrow.
 */
public class ArrowRow extends RowLayout {

  public ArrowRow(Context context) {
    super(context);
  }

  public ArrowRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArrowRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
