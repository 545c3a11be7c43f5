/*
 * Frame that hands every touch callback and its own size over to the ScrollableContainer in
 * content. Interception goes through content.interceptTouch, while dispatch and touch handling go
 * straight to content, so this frame never handles events itself. content must be assigned before
 * the first touch or measure pass.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ScrollInterceptFrame extends FrameLayout {
    public ScrollableContainer content;

    public ScrollInterceptFrame(Context context) {
        super(context);
    }

    public ScrollInterceptFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollInterceptFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.content.interceptTouch(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return this.content.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.content.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures no children; takes whatever size content last measured to, so if content has
        // not been measured yet this frame reports 0 by 0.
        this.setMeasuredDimension(this.content.getMeasuredWidth(), this.content.getMeasuredHeight());
    }
}
