/*
 * Callback that casts each value to Bundle and passes it, with the held activity, to
 * LocationAccessAct.setupAct.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.main.LocationAccessAct;

public final class LocationBundleCallback
        implements Action1 {
    private final LocationAccessAct activity;

    public LocationBundleCallback(LocationAccessAct act) {
        activity = act;
    }

    @Override
    public final void call(Object o1) {
        LocationAccessAct.setupAct(activity, (Bundle)o1);
    }
}
