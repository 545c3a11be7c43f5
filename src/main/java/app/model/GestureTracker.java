package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The base of the app's row views: a LinearLayout inflated from XML, whose subclasses find their
 * children when inflation finishes.
 */
public class GestureTracker extends LinearLayout {

    /**
     * Watches the touches handed to it while enabled: whether one came from a finger (a human
     * touch), and whether one had more than one pointer down (a multi-touch).
     */
    public static final class Detector {
        public boolean enabled;
        private boolean humanTouch;
        private boolean multiTouch;

        public final void onEvent(MotionEvent event) {
            if (!enabled) {
                return;
            }
            if (event.getToolType(0) == MotionEvent.TOOL_TYPE_FINGER) {
                humanTouch = true;
            }
            if (event.getPointerCount() > 1) {
                multiTouch = true;
            }
        }

        /** First whether a human touch was seen, second whether a multi-touch was. */
        public final Pair3<Boolean, Boolean> getPair() {
            return CollectionUtils.pairOf(humanTouch, multiTouch);
        }

        public final Pair3<Boolean, Boolean> flags() {
            return getPair();
        }

        public final Pair3<Boolean, Boolean> snapshot() {
            return getPair();
        }

        public final Pair3<Boolean, Boolean> readFlags() {
            return getPair();
        }

        public final Pair3<Boolean, Boolean> getSelection() {
            return getPair();
        }

        public final Pair3<Boolean, Boolean> currentPair() {
            return getPair();
        }
    }

    /** The sign-up screens' detector: they enable it and read it under these names. */
    public static final Detector shared = new Detector();
    public static final Detector settings = shared;
    public static final Detector sharedState = shared;
    public static final Detector sharedInstance = shared;
    public static final Detector stateSource = shared;
    public static final Detector flagSource = shared;

    public GestureTracker(Context context) {
        super(context);
    }

    public GestureTracker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureTracker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
