package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the conversations tab, under its tab strip.
 */
public class TabPager extends ViewPager {
    public TabPager(Context context) {
        super(context);
    }

    public TabPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
