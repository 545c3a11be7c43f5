/*
 * Shared stateless touch listener that returns whatever HomeBaseFrag.onTouchConsume reports for
 * the view and event; under Android's contract, returning true marks the event as consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragTouchConsumeListener implements View.OnTouchListener {
    public static final HomeFragTouchConsumeListener INSTANCE;
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        return HomeBaseFrag.onTouchConsume(view, event);
    }
    
    static {
        INSTANCE = new HomeFragTouchConsumeListener();
    }
}
