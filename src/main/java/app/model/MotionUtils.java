package app.model;

import android.view.MotionEvent;

/**
 * Touch event helpers.
 */
public final class MotionUtils {
    private MotionUtils() {
    }

    /** The event's action without the pointer index bits. */
    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }
}
