package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain image view.
 */
public class AppImageView extends ImageView {

  public AppImageView(Context context) {
    super(context);
  }

  public AppImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
