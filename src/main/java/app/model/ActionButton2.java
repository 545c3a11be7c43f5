package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image button.
 */
public class ActionButton2 extends ImageView {

  public ActionButton2(Context context) {
    super(context);
  }

  public ActionButton2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ActionButton2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
