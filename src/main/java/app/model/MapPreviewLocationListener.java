/*
 * Action1 callback that casts each emitted value to an android Location and passes it, with the
 * stored activity, to MapPreviewAct.showCurrentLocation.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.map.MapPreviewAct;

public final class MapPreviewLocationListener implements Action1 {
    private final MapPreviewAct activity;

    public MapPreviewLocationListener(MapPreviewAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object location) {
        MapPreviewAct.showCurrentLocation(this.activity, (Location) location);
    }
}
