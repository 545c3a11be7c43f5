package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon.
 */
public class IconView extends ImageView {

  public IconView(Context context) {
    super(context);
  }

  public IconView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
