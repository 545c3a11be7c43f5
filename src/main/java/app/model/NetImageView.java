package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows an image fetched from the network.
 */
public class NetImageView extends ImageView {

  public NetImageView(Context context) {
    super(context);
  }

  public NetImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NetImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
