/*
 * List view that refuses to intercept touches landing inside the first row while the list is
 * scrolled to the top, so that row's own children receive them.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollInterceptListView extends BaseListView {
    public ScrollInterceptListView(Context context) {
        super(context);
    }

    public ScrollInterceptListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollInterceptListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In every other case (an empty list, a list scrolled down, or a touch below row 0's
        // bottom edge) the base class's interception applies.
        if (getChildCount() <= 0 || getFirstVisiblePosition() != 0 || ev.getY() > getChildAt(0).getBottom()) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
}
