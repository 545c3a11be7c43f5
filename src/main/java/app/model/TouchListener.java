/*
 * Stateless singleton touch listener that delegates every touch to ChatLinkPresenter.handleTouch
 * and returns its result, which tells Android whether the event was consumed.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements View.OnTouchListener
{
    public static final TouchListener INSTANCE;
    
    public TouchListener() {
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return ChatLinkPresenter.handleTouch(view, motionEvent);
    }
    
    static {
        INSTANCE = new TouchListener();
    }
}
