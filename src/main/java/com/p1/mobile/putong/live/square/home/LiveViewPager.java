package com.p1.mobile.putong.live.square.home;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The home page's pager of the square's tabs; it keeps its adapter and current page where the
 * home page reads them.
 */
public class LiveViewPager extends ViewPager {
    public PagerAdapter adapter;
    public int currentItem;

    public LiveViewPager(Context context) {
        this(context, null);
    }

    public LiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
        this.currentItem = getCurrentItem();
    }
}
