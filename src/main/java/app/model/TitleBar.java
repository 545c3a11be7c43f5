package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The title bar of a screen.
 */
public class TitleBar extends FrameLayout {

  public TitleBar(Context context) {
    super(context);
  }

  public TitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
