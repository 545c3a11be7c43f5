/*
 * Adapts a GestureDetector to GestureHost's touch-listener interface. Each motion event is handed,
 * together with the detector, to VideoRecordFrag.dispatchGestureTouch. That call's result is
 * returned as the handled flag.
 */
package app.model;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

public final class GestureTouchListener implements GestureHost.TouchListener {
    private final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(MotionEvent motionEvent) {
        return VideoRecordFrag.dispatchGestureTouch(this.gestureDetector, motionEvent);
    }
}
