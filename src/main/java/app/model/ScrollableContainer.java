/*
 * GestureTracker subclass that gives its first child a parallax shift and exposes its intercept
 * decision to ScrollInterceptFrame.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScrollableContainer extends GestureTracker {
    public ScrollableContainer(Context context) {
        super(context);
    }

    public ScrollableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Moves the container up by the scroll amount while its first child moves at half speed.
    public void setScroll(int scroll) {
        this.setTranslationY((float)(-scroll));
        // Example: scroll 100 moves the container by -100 and the child by +50, net -50 on screen;
        // scroll 5 gives the child +2 from integer division, net -3.
        this.getChildAt(0).setTranslationY((float)(scroll / 2));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public final boolean interceptTouch(MotionEvent event) {
        // Public entry that lets ScrollInterceptFrame get this view's intercept decision for an
        // event it forwards.
        return this.onInterceptTouchEvent(event);
    }
}
