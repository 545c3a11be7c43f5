package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A cover image.
 */
public class CoverImageView extends ImageView {

  public CoverImageView(Context context) {
    super(context);
  }

  public CoverImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
