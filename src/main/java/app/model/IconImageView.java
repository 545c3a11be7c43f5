package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon.
 */
public class IconImageView extends ImageView {

  public IconImageView(Context context) {
    super(context);
  }

  public IconImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
