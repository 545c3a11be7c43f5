package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The TBH tabs' pager. */
public class TabViewPager extends ViewPager {

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tells the listener of each page scroll and selection (addOnPageChangeListener). */
    public final void addPageListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
