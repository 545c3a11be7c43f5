package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame layout.
 */
public class VFrame extends FrameLayout {

  public VFrame(Context context) {
    super(context);
  }

  public VFrame(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VFrame(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
