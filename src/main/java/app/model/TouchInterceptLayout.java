package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame whose touches a listener sees before the children do. When the listener's
 * dispatchTouch returns true the event stops there.
 */
public class TouchInterceptLayout extends FrameLayout {

    /**
     * Sees every touch that reaches the layout; isTouchHandled tells whether it took the last one.
     */
    public interface OnDispatchTouchEventListener {

        boolean dispatchTouch(MotionEvent event);

        boolean isTouchHandled();
    }

    /**
     * Asked on each touch before the children see it; an answer of true takes the touch from them.
     */
    public interface InterceptCallback {

        boolean shouldIntercept(MotionEvent event);
    }

    private OnDispatchTouchEventListener dispatchListener;

    public InterceptCallback interceptCallback;

    public TouchInterceptLayout(Context context) {
        super(context);
    }

    public TouchInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener) {
        this.dispatchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dispatchListener != null && dispatchListener.dispatchTouch(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (interceptCallback != null && interceptCallback.shouldIntercept(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
