package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs above a ViewPager, one per page, labelled with the adapter's page titles. A tab
 * click selects its page; a page change colours the selected tab and scrolls it into view. With
 * customColors set the labels take selectedColor and defaultColor.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    public final LinearLayout tabContainer;
    public boolean customColors;
    public int selectedColor;
    public int defaultColor;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private int[] dividerColors = new int[0];
    private final Paint dividerPaint = new Paint();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final PageListener pageListener = new PageListener();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        addView(tabContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** The layout each tab is inflated from, and the id of the TextView that takes its title. */
    public final void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /** Colours of the dividers between tabs, used in turn; a colour of 0 draws nothing. */
    public final void setDividerColors(int... colors) {
        dividerColors = colors;
        invalidate();
    }

    /** Called on every page change after the tab row has followed it. */
    public final void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public final void setViewPager(ViewPager pager) {
        tabContainer.removeAllViews();
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tabView;
            final TextView titleView;
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabContainer, false);
                titleView = (TextView) tabView.findViewById(tabViewTextViewId);
            } else {
                titleView = new TextView(getContext());
                tabView = titleView;
            }
            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabContainer.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F));
        }
        refreshTabColors();
    }

    /** Gives the selected tab's title selectedColor and the others defaultColor. */
    public final void refreshTabColors() {
        if (!customColors || viewPager == null) {
            return;
        }
        final int selected = viewPager.getCurrentItem();
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            final View tab = tabContainer.getChildAt(i);
            final View title = tabViewTextViewId != 0 ? tab.findViewById(tabViewTextViewId) : tab;
            if (title instanceof TextView) {
                ((TextView) title).setTextColor(i == selected ? selectedColor : defaultColor);
            }
        }
    }

    private void scrollToTab(int position, int offset) {
        final View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            scrollTo(tab.getLeft() + offset, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividerColors.length == 0) {
            return;
        }
        final int height = getHeight();
        final int inset = height / 4;
        for (int i = 0; i < tabContainer.getChildCount() - 1; i++) {
            final int color = dividerColors[i % dividerColors.length];
            if (color == 0) {
                continue;
            }
            dividerPaint.setColor(color);
            final float x = tabContainer.getChildAt(i).getRight();
            canvas.drawLine(x, inset, x, height - inset, dividerPaint);
        }
    }

    private final class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            final View tab = tabContainer.getChildAt(position);
            if (tab != null) {
                scrollToTab(position, (int) (positionOffset * tab.getWidth()));
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            refreshTabColors();
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }
}
