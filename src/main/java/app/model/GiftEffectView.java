package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that a gift's effect plays in.
 */
public class GiftEffectView extends FrameLayout {

  public GiftEffectView(Context context) {
    super(context);
  }

  public GiftEffectView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GiftEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
