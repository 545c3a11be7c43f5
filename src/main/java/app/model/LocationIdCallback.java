/*
 * Callback that casts each value to Long and passes it, with the held activity, to
 * LocationAccessAct.showGuideDialog.
 */
package app.model;

import com.p1.mobile.putong.ui.main.LocationAccessAct;

public final class LocationIdCallback
        implements Action1 {
    private final LocationAccessAct activity;

    public LocationIdCallback(LocationAccessAct act) {
        activity = act;
    }

    @Override
    public final void call(Object o1) {
        LocationAccessAct.showGuideDialog(activity, (Long)o1);
    }
}
