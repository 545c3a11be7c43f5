package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The sign-up forms' birthday field: a frame around the form field (its first child) that shows
 * the chosen date. The frame takes the touches, so the page opens its date picker when the field
 * is clicked or gets focus, and no keyboard opens for the field itself.
 */
public class DateInputView extends FrameLayout {

    public DateInputView(Context context) {
        super(context);
    }

    public DateInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }
}
