package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row at the foot or side of a card.
 */
public class FooterView extends LinearLayout {

  public FooterView(Context context) {
    super(context);
  }

  public FooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
