package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;

/**
 * The pager of a profile's photos; it is a CardPager.
 */
public class PhotoPager extends CardPager {

  public PhotoPager(Context context) {
    super(context);
  }

  public PhotoPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private ViewPager parentViewPager;
  private float downX;

  /** While any is false a swipe does not turn the photo (the transitions set them). */
  public boolean pagingEnabled = true;
  public boolean scrollEnabled = true;
  public boolean swipeEnabled = true;
  public boolean touchEnabled = true;

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return canSwipe() && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return canSwipe() && super.onTouchEvent(ev);
  }

  private boolean canSwipe() {
    return pagingEnabled && scrollEnabled && swipeEnabled && touchEnabled;
  }

  /**
   * The pager this one sits in: while this pager can turn a page in the finger's direction the
   * parent keeps its hands off; at the first or the last photo the parent turns its own page.
   */
  public void setParentViewPager(ViewPager parent) {
    parentViewPager = parent;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (parentViewPager != null) {
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        downX = ev.getX();
        parentViewPager.requestDisallowInterceptTouchEvent(true);
      } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
        int direction = ev.getX() < downX ? 1 : -1;
        parentViewPager.requestDisallowInterceptTouchEvent(canScrollHorizontally(direction));
      }
    }
    return super.dispatchTouchEvent(ev);
  }
}
