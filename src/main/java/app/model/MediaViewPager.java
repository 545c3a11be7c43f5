package app.model;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the profile media. It keeps the current page under the names the profile reads,
 * and whether the photos are shown cropped.
 */
public class MediaViewPager extends ViewPager {

    public PagerAdapter adapter;
    public int currentItem;
    public int currentIndex;
    public int currentPosition;
    private boolean cropOptimization;

    public MediaViewPager(Context context) {
        super(context);
        init();
    }

    public MediaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                currentIndex = position;
                currentPosition = position;
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        currentItem = item;
        currentIndex = item;
        currentPosition = item;
    }

    /**
     * Whether the photos are shown cropped to fill the page.
     */
    public boolean isCropApplied() {
        return cropOptimization;
    }

    public void setCropOptimization(boolean cropOptimization) {
        this.cropOptimization = cropOptimization;
        requestLayout();
    }
}
