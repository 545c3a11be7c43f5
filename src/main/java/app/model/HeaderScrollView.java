package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** The TBH tabs' header: a row that the pager scrolls, not the user. */
public class HeaderScrollView extends HorizontalScrollView {

    public HeaderScrollView(Context context) {
        super(context);
    }

    public HeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return false;
    }
}
