package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame over the profile's content. Touches that none of its own children take are handed to
 * content, so the content still scrolls when a drag starts on this frame.
 */
public class ContentTouchLayout extends FrameLayout {

    public View content;

    public ContentTouchLayout(Context context) {
        super(context);
    }

    public ContentTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content != null) {
            return content.dispatchTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
