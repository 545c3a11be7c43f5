package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The relative layout the app's own views extend.
 */
public class BaseRelativeLayout extends RelativeLayout {

  public BaseRelativeLayout(Context context) {
    super(context);
  }

  public BaseRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
