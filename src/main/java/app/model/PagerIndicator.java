package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The welcome pages' indicator, which is also their action button: it marks the page shown of the
 * pager it follows, and a tap runs the action.
 */
public class PagerIndicator extends PageIndicatorView {

    public PagerIndicator(Context context) {
        super(context);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setAction(final Runnable action) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.run();
            }
        });
    }

    /** Follows the pager: one mark per page, the current one selected. */
    public final void setViewPager(ViewPager pager) {
        setIndicatorCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        onPageSelected(pager.getCurrentItem());
        pager.addOnPageChangeListener(this);
    }
}
