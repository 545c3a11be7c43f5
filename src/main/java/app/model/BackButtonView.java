package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The back arrow in a screen's corner (the call screen's: it shrinks the call to its floating
 * window).
 */
public class BackButtonView extends ImageView {
  public BackButtonView(Context context) {
    super(context);
  }

  public BackButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BackButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
