/*
 * A text field that keeps vertical drags for itself until its content cannot scroll further in the
 * drag direction; after that, the parent may intercept. scrolledToEnd resets on each new press.
 * onTouchEvent and onScrollChanged set it once an end is reached, and from then until the next
 * press the parent is no longer asked to stay out.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NestedScrollInterceptView extends StyledEditText {
    /**
     * Once true, the parent may take over the rest of the gesture.
     */
    private boolean scrolledToEnd = false;
    /**
     * Y of the previous touch event, used to find the drag direction.
     */
    private float lastY;

    public NestedScrollInterceptView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NestedScrollInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollInterceptView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            scrolledToEnd = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // A drag the text cannot follow, being short or already at that end, goes to the parent.
        if (event.getAction() == MotionEvent.ACTION_MOVE && event.getY() != lastY
                && !canScrollVertically(event.getY() < lastY ? 1 : -1)) {
            getParent().requestDisallowInterceptTouchEvent(false);
            scrolledToEnd = true;
        }
        lastY = event.getY();
        // Until an end is reached, the parent is asked on every event not to intercept.
        if (!scrolledToEnd) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return result;
    }

    @Override
    protected void onScrollChanged(int horizontal, int vertical, int oldHorizontal, int oldVertical) {
        super.onScrollChanged(horizontal, vertical, oldHorizontal, oldVertical);
        // At the top or bottom of the text the parent may intercept touches again.
        if (vertical == (getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom()) - getHeight() || vertical == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            scrolledToEnd = true;
        }
    }
}
