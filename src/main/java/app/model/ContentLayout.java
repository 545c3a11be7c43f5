package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a screen's content is laid out in.
 */
public class ContentLayout extends FrameLayout {

  public ContentLayout(Context context) {
    super(context);
  }

  public ContentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
