package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout.
 */
public class VLinear extends LinearLayout {

  public VLinear(Context context) {
    super(context);
  }

  public VLinear(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VLinear(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
