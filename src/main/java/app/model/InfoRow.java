package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of a card's information.
 */
public class InfoRow extends LinearLayout {

  public InfoRow(Context context) {
    super(context);
  }

  public InfoRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InfoRow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
