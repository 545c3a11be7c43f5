package app.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of tabs with a bar under the selected one. A tab shows its custom view, or else its text
 * in the tab text colours; a tap selects it. Bound to a view pager, the tabs are the pager's page
 * titles and follow its pages both ways. The screens name a tab Tab, TabEntry or TabItem: every
 * tab is all three, and a listener hears it under the name it overrides.
 */
public class TabBar extends HorizontalScrollView {

  public static final int MODE_SCROLLABLE = 0;
  public static final int MODE_FIXED = 1;

  public final ArrayList<Tab> tabs = new ArrayList<>();
  public final ArrayList<TabSelectListener> selectedListeners = new ArrayList<>();
  public ColorStateList tabTextColors = ColorStateList.valueOf(Color.GRAY);
  private final LinearLayout strip;
  private final Paint indicatorPaint = new Paint();
  private int indicatorHeight;
  private Tab selectedTab;
  private TabSelectListener selectedListener;
  private int mode = MODE_FIXED;
  private ViewPager viewPager;
  private ViewPager.OnPageChangeListener pageListener;

  public TabBar(Context context) {
    this(context, null);
  }

  public TabBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TabBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setHorizontalScrollBarEnabled(false);
    setFillViewport(true);
    strip = new LinearLayout(context);
    strip.setOrientation(LinearLayout.HORIZONTAL);
    addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
    indicatorPaint.setColor(Color.BLACK);
  }

  public Tab newTab() {
    Tab tab = new Tab();
    tab.parent = this;
    return tab;
  }

  public void addTab(Tab tab) {
    addTab(tab, tabs.size(), tabs.isEmpty());
  }

  public void addTab(Tab tab, int position, boolean setSelected) {
    tab.parent = this;
    tabs.add(position, tab);
    for (int i = 0; i < tabs.size(); i++) {
      tabs.get(i).mPosition = i;
    }
    final TabView view = new TabView(getContext(), tab);
    tab.view = view;
    tab.tabView = view;
    strip.addView(view, position, tabLayoutParams());
    view.bind();
    if (setSelected) {
      selectTab(tab);
    }
  }

  public void removeAllTabs() {
    strip.removeAllViews();
    for (Tab tab : tabs) {
      tab.parent = null;
      tab.mPosition = -1;
    }
    tabs.clear();
    selectedTab = null;
  }

  public Tab getTabAt(int index) {
    return index < 0 || index >= tabs.size() ? null : tabs.get(index);
  }

  public Tab getTab(int index) {
    return getTabAt(index);
  }

  public int getTabCount() {
    return tabs.size();
  }

  public void selectTab(Tab tab) {
    ArrayList<TabSelectListener> listeners = new ArrayList<>(selectedListeners);
    if (selectedListener != null) {
      listeners.add(selectedListener);
    }
    if (tab == selectedTab) {
      if (tab != null) {
        for (TabSelectListener l : listeners) {
          l.onTabReselected((TabItem) tab);
        }
      }
      return;
    }
    Tab old = selectedTab;
    selectedTab = tab;
    for (int i = 0; i < strip.getChildCount(); i++) {
      strip.getChildAt(i).setSelected(((TabView) strip.getChildAt(i)).tab == tab);
    }
    if (old != null) {
      for (TabSelectListener l : listeners) {
        l.onTabUnselected((TabItem) old);
        l.onTabUnselected((TabEntry) old);
        l.onTabUnselected(old);
      }
    }
    if (tab != null) {
      if (viewPager != null && viewPager.getCurrentItem() != tab.mPosition) {
        viewPager.setCurrentItem(tab.mPosition);
      }
      for (TabSelectListener l : listeners) {
        l.onTabSelected((TabItem) tab);
        l.onTabSelected((TabEntry) tab);
        l.onTabSelected(tab);
      }
      View view = tab.view;
      if (view != null) {
        smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0);
      }
    }
    invalidate();
  }

  public int getSelectedTabPosition() {
    return selectedTab == null ? -1 : selectedTab.mPosition;
  }

  /** The one listener set here; those in selectedListeners hear the tabs as well. */
  public void setOnTabSelectedListener(TabSelectListener listener) {
    selectedListener = listener;
  }

  public void setTabMode(int mode) {
    this.mode = mode;
    setFillViewport(mode == MODE_FIXED);
    for (int i = 0; i < strip.getChildCount(); i++) {
      strip.getChildAt(i).setLayoutParams(tabLayoutParams());
    }
  }

  /** 0 spreads the tabs over the bar; 1 gathers them in its middle. */
  public void setTabGravity(int gravity) {
    LayoutParams params = (LayoutParams) strip.getLayoutParams();
    params.width = gravity == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    params.gravity = gravity == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.NO_GRAVITY;
    strip.setLayoutParams(params);
  }

  private LinearLayout.LayoutParams tabLayoutParams() {
    return mode == MODE_FIXED
        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  public void setSelectedTabIndicatorColor(int color) {
    indicatorPaint.setColor(color);
    invalidate();
  }

  public void setSelectedTabIndicatorHeight(int height) {
    indicatorHeight = height;
    invalidate();
  }

  public void setTabTextColors(int normalColor, int selectedColor) {
    tabTextColors = new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {selectedColor, normalColor});
    for (int i = 0; i < strip.getChildCount(); i++) {
      ((TabView) strip.getChildAt(i)).bind();
    }
  }

  /** The tabs become the pager's page titles; a page turned selects its tab, a tab its page. */
  public void setupWithViewPager(ViewPager pager) {
    if (viewPager != null && pageListener != null) {
      viewPager.removeOnPageChangeListener(pageListener);
    }
    viewPager = pager;
    removeAllTabs();
    if (pager == null) {
      return;
    }
    PagerAdapter adapter = pager.getAdapter();
    int count = adapter == null ? 0 : adapter.getCount();
    for (int i = 0; i < count; i++) {
      Tab tab = newTab();
      tab.text = adapter.getPageTitle(i);
      addTab(tab, i, false);
    }
    if (count > 0) {
      selectTab(getTabAt(pager.getCurrentItem()));
    }
    pageListener = new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        if (getSelectedTabPosition() != position) {
          selectTab(getTabAt(position));
        }
      }
    };
    pager.addOnPageChangeListener(pageListener);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A custom view set on a tab after it was added takes its place now.
    for (int i = 0; i < strip.getChildCount(); i++) {
      ((TabView) strip.getChildAt(i)).bind();
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (selectedTab != null && selectedTab.view != null && indicatorHeight > 0) {
      View view = selectedTab.view;
      canvas.drawRect(strip.getLeft() + view.getLeft(), getHeight() - indicatorHeight, strip.getLeft() + view.getRight(), getHeight(), indicatorPaint);
    }
  }

  /** The view of one tab: its custom view, or its text. */
  public final class TabView extends FrameLayout {

    final Tab tab;
    private final TextView textView;
    private View shownCustomView;

    TabView(Context context, Tab tab) {
      super(context);
      this.tab = tab;
      textView = new TextView(context);
      textView.setGravity(Gravity.CENTER);
      int padding = (int) (12 * getResources().getDisplayMetrics().density);
      textView.setPadding(padding, 0, padding, 0);
      setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          selectTab(TabView.this.tab);
        }
      });
    }

    void bind() {
      View wanted = tab.customView != null ? tab.customView : textView;
      if (wanted != shownCustomView) {
        removeAllViews();
        if (wanted.getParent() instanceof ViewGroup) {
          ((ViewGroup) wanted.getParent()).removeView(wanted);
        }
        addView(wanted, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        shownCustomView = wanted;
      }
      textView.setText(tab.text);
      textView.setTextColor(tabTextColors);
    }

    /** Shows the tab's current custom view or text again, after the caller changed them. */
    public void update() {
      bind();
    }
  }

  /** A tab, under the first of its names. */
  public static class TabItem {

    public TabBar parent;
    public TabView view;
    public TabView tabView;
    public View customView;
    public CharSequence text;
    public int mPosition = -1;

    public void select() {
      if (parent != null) {
        parent.selectTab((Tab) this);
      }
    }

    public boolean isSelected() {
      return parent != null && parent.selectedTab == this;
    }
  }

  /** A tab, under its second name. */
  public static class TabEntry extends TabItem {
  }

  /** A tab: every tab of the bar is one. */
  public static final class Tab extends TabEntry {
  }

  /** Hears the tabs selected; each method is there under each name the screens give a tab. */
  public interface TabSelectListener {

    default void onTabSelected(TabItem tab) {
    }

    default void onTabSelected(TabEntry tab) {
    }

    default void onTabSelected(Tab tab) {
    }

    default void onTabUnselected(TabItem tab) {
    }

    default void onTabUnselected(TabEntry tab) {
    }

    default void onTabUnselected(Tab tab) {
    }

    default void onTabReselected(TabItem tab) {
    }
  }

  /**
   * Tabs that a layout gives the bar (the profile page's two TabTextViews, which it reads as the
   * bar's children) take the place of the strip: the bar then holds them itself.
   */
  @Override
  public void addView(View child, ViewGroup.LayoutParams params) {
    addView(child, -1, params);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (child == strip) {
      super.addView(child, index, params);
      return;
    }
    if (getChildAt(0) == strip) {
      removeViewInLayout(strip);
    }
    addViewInLayout(child, index, params);
  }
}
