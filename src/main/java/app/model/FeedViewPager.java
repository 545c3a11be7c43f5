package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The feed screen's pager; currentIndex follows the page selected.
 */
public class FeedViewPager extends ViewPager {
    public int currentIndex;

    public FeedViewPager(Context context) {
        this(context, null);
    }

    public FeedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }
        });
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        currentIndex = getCurrentItem();
    }
}
