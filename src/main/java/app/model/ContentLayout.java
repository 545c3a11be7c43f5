package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The frame a screen's content is laid out in.
 */
public class ContentLayout extends RelativeLayout {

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
