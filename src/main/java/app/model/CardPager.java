package app.model;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A view pager that can be kept from scrolling by touch. Its current page stands in public fields
 * under each name the screens read it by, and the listeners in {@link #ⵈˈ} hear its page changes.
 */
public class CardPager extends ViewPager {

  public int currentIndex;
  public int currentPosition;
  public int currentItem;
  public int currentPage;
  public int mCurItem;
  public int ᶪᐝ;
  public int ॱ;
  public PagerAdapter adapter;
  public List<OnPageChangeListener> ⵈˈ;
  private boolean scrollable = true;

  public CardPager(Context context) {
    super(context);
    listen();
  }

  public CardPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    listen();
  }

  private void listen() {
    super.addOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (ⵈˈ != null) {
          for (OnPageChangeListener l : new ArrayList<>(ⵈˈ)) {
            l.onPageScrolled(position, positionOffset, positionOffsetPixels);
          }
        }
      }

      @Override
      public void onPageSelected(int position) {
        syncCurrent(position);
        if (ⵈˈ != null) {
          for (OnPageChangeListener l : new ArrayList<>(ⵈˈ)) {
            l.onPageSelected(position);
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        if (ⵈˈ != null) {
          for (OnPageChangeListener l : new ArrayList<>(ⵈˈ)) {
            l.onPageScrollStateChanged(state);
          }
        }
      }
    });
  }

  private void syncCurrent(int position) {
    currentIndex = currentPosition = currentItem = currentPage = mCurItem = ᶪᐝ = ॱ = position;
  }

  @Override
  public void setAdapter(PagerAdapter adapter) {
    this.adapter = adapter;
    super.setAdapter(adapter);
    syncCurrent(getCurrentItem());
  }

  @Override
  public void setCurrentItem(int item) {
    super.setCurrentItem(item);
    syncCurrent(getCurrentItem());
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    super.setCurrentItem(item, smoothScroll);
    syncCurrent(getCurrentItem());
  }

  /**
   * The fragment of the current page, where the adapter holds fragments; else null. A fragment
   * adapter hands back the fragment it already holds for that page.
   */
  public Fragment currentFragment() {
    if (adapter == null || adapter.getCount() == 0) {
      return null;
    }
    adapter.startUpdate(this);
    Object item = adapter.instantiateItem(this, getCurrentItem());
    adapter.finishUpdate(this);
    return item instanceof Fragment ? (Fragment) item : null;
  }

  /** Whether a swipe turns the page; setCurrentItem turns it either way. */
  public void setScrollble(boolean scrollable) {
    this.scrollable = scrollable;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return scrollable && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return scrollable && super.onTouchEvent(ev);
  }
}
