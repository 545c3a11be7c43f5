/*
 * CardPager that lets an edge listener keep move events from being intercepted by the pager. The
 * listener is cleared on every down event and on detach, so setEdgeTouch has to be called during a
 * gesture, after its down event, and only affects the rest of that gesture.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class EdgeTouchInterceptLayout extends CardPager
{

    private EdgeTouchInterceptLayout.EdgeTouchListener edgeListener = null;

    public EdgeTouchInterceptLayout(Context context)
    {
        super(context);
    }

    public EdgeTouchInterceptLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setEdgeTouch(EdgeTouchInterceptLayout.EdgeTouchListener listener)
    {
        edgeListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Action 0 is MotionEvent.ACTION_DOWN, the start of each gesture.
        if (event.getAction() == 0) edgeListener = null;
        return super.dispatchTouchEvent(event);
    }

    // A move event claimed by the edge listener is not intercepted by the pager.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Action 2 is ACTION_MOVE; any other action, no listener, or false from onEdgeTouch falls
        // through to the pager's own decision.
        return (event.getAction() != 2) || (edgeListener == null) || (!this.edgeListener.onEdgeTouch(event)) ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        this.edgeListener = null;
    }

    public interface EdgeTouchListener
    {
        public abstract boolean onEdgeTouch(MotionEvent event);
    }
}
