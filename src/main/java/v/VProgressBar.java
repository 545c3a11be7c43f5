package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * An indeterminate progress spinner.
 */
public class VProgressBar extends ProgressBar {

  public VProgressBar(Context context) {
    super(context);
  }

  public VProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
