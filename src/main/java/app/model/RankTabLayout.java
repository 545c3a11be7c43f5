package app.model;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tabs of the gift ranking pages.
 */
public class RankTabLayout extends TabLayout {
    public RankTabLayout(Context context) {
        super(context);
    }

    public RankTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
