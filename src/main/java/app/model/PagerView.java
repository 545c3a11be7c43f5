package app.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A view pager; it is a CardPager.
 */
public class PagerView extends CardPager {

  public PagerView(Context context) {
    super(context);
  }

  public PagerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addPageChangeListener(OnPageChangeListener listener) {
    addOnPageChangeListener(listener);
  }

  public int getCurrentPage() {
    return getCurrentItem();
  }
}
