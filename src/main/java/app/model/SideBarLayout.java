package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame of the home screen: a card's frame, a side bar or an overlay.
 */
public class SideBarLayout extends FrameLayout {

  public SideBarLayout(Context context) {
    super(context);
  }

  public SideBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
