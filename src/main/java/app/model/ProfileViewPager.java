package app.model;

import android.content.Context;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import android.widget.Scroller;
import android.view.animation.DecelerateInterpolator;

/**
 * The pager of a profile's pages; it is a CardPager.
 */
public class ProfileViewPager extends CardPager {

  public ProfileViewPager(Context context) {
    super(context);
  }

  public ProfileViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Every page turn, by touch or by setCurrentItem, takes the given milliseconds. */
  public void setViewPagerScrollDuration(final int durationMs) {
    try {
      Field field = android.support.v4.view.ViewPager.class.getDeclaredField("mScroller");
      field.setAccessible(true);
      field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
          super.startScroll(startX, startY, dx, dy, durationMs);
        }
      });
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
