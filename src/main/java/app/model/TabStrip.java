package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * The tab row of the conversations and membership screens: a {@link TabBar}, whose listener list
 * these screens call listeners, with the two joints to a view pager that they add by hand.
 */
public class TabStrip extends TabBar {

  public final ArrayList<TabSelectListener> listeners = selectedListeners;

  public TabStrip(Context context) {
    super(context);
  }

  public TabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public interface TabListener extends TabSelectListener {
  }

  public interface OnTabSelectedListener extends TabSelectListener {
  }

  /** Turns the pager to the page of each tab selected. */
  public static final class PagerListener implements TabSelectListener {

    private final ViewPager viewPager;

    public PagerListener(ViewPager viewPager) {
      this.viewPager = viewPager;
    }

    @Override
    public void onTabSelected(Tab tab) {
      viewPager.setCurrentItem(tab.mPosition);
    }

    /** Two listeners for one pager are one listener, so a list holds it once. */
    @Override
    public boolean equals(Object other) {
      return other instanceof PagerListener && ((PagerListener) other).viewPager == viewPager;
    }

    @Override
    public int hashCode() {
      return System.identityHashCode(viewPager);
    }
  }

  /** Selects the tab of each page the pager turns to. */
  public static final class PageChangeAdapter extends ViewPager.SimpleOnPageChangeListener {

    private final TabStrip tabStrip;

    public PageChangeAdapter(TabStrip tabStrip) {
      this.tabStrip = tabStrip;
    }

    @Override
    public void onPageSelected(int position) {
      if (tabStrip.getSelectedTabPosition() != position && tabStrip.getTabAt(position) != null) {
        tabStrip.selectTab(tabStrip.getTabAt(position));
      }
    }
  }
}
