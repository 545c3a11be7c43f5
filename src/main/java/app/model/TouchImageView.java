package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A zoomable image that remembers where it was last touched, so a click can tell which part of it
 * was tapped. touchX is -1 until the first touch.
 */
public class TouchImageView extends ResponseCallback {

    public float touchX = -1.0F;
    public float touchY = -1.0F;

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recorded before the view handles the event, so a click listener sees this touch.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }
}
