/*
 * Action1 that casts its argument to a Bundle and passes it, together with the held GoogleMapAct,
 * to initMap. A non-Bundle argument throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class GoogleMapBundleCallback implements Action1 {
    private final GoogleMapAct activity;

    @Override
    public final void call(Object state) {
        GoogleMapAct.initMap(this.activity, (Bundle) state);
    }

    public GoogleMapBundleCallback(GoogleMapAct activity) {
        this.activity = activity;
    }
}
