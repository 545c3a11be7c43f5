package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of an action sheet or menu.
 */
public class ActionItemView extends LinearLayout {

  public ActionItemView(Context context) {
    super(context);
  }

  public ActionItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ActionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
