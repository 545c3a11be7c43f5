package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows an image fetched from the network.
 */
public class RemoteImageView extends ImageView {

  public RemoteImageView(Context context) {
    super(context);
  }

  public RemoteImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RemoteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
