/*
 * Func1 built for one touch that keeps a Rect and the MotionEvent, and for each View returns
 * MessagesAct$15.hitTestClickable with the owner, rect, event and that view.
 */
package app.model;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct.MessagesAct$15;

/**
 * view过滤器
 */
public final class TouchHitFilter implements Func1 {
    private final MessagesAct$15 owner;
    private final Rect bounds;
    private final MotionEvent event;

    public TouchHitFilter(MessagesAct$15 owner, Rect bounds, MotionEvent event) {
        this.owner = owner;
        this.bounds = bounds;
        this.event = event;
    }

    @Override
    public final Object call(Object o) {
        return MessagesAct$15.hitTestClickable(owner, bounds, event, (View) o);
    }
}
