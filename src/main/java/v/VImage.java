package v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain image view.
 */
public class VImage extends ImageView {

  public VImage(Context context) {
    super(context);
  }

  public VImage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VImage(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
