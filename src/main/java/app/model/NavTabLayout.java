package app.model;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The tab row of the navigation screen, kept in step with its pager.
 */
public class NavTabLayout extends TabLayout {
    public NavTabLayout(Context context) {
        super(context);
    }

    public NavTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void addTabListener(TabLayout.OnTabSelectedListener listener) {
        addOnTabSelectedListener(listener);
    }

    public final TabLayout.Tab tabAt(int index) {
        return getTabAt(index);
    }

    public final int selectedPosition() {
        return getSelectedTabPosition();
    }

    /** Selects the tab of the page the pager turned to. */
    public static final class PageChangeSync extends TabLayout.TabLayoutOnPageChangeListener {
        public PageChangeSync(TabLayout tabLayout) {
            super(tabLayout);
        }
    }

    /** Turns the pager to the tab selected. */
    public static final class PagerTabSelector extends TabLayout.ViewPagerOnTabSelectedListener {
        public PagerTabSelector(ViewPager viewPager) {
            super(viewPager);
        }
    }
}
