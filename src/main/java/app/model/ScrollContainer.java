package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view.
 */
public class ScrollContainer extends ScrollView {

  public ScrollContainer(Context context) {
    super(context);
  }

  public ScrollContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
