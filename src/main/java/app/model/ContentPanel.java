package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The picture of a page that the moment details' swipe hint slides aside (MomentDetailViewPagerAct).
 */
public class ContentPanel extends LinearLayout {

    public ContentPanel(Context context) {
        super(context);
    }

    public ContentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
