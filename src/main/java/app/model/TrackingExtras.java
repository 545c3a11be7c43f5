package app.model;

import com.p1.mobile.android.app.Act;

import java.util.List;

/**
 * The tracking parameters of the screen on top (name, value, name, value), for an event that a
 * screen logs on its way out.
 */
public final class TrackingExtras {

    private TrackingExtras() {
    }

    public static Object[] current() {
        Act.ActivityRecord top = Act.getTopActivity();
        Act act = top == null ? null : top.activityRef.get();
        if (act == null) {
            return new Object[0];
        }
        List<Object> params = act.getTrackParams();
        return params.toArray(new Object[0]);
    }
}
