/*
 * Action1 callback that takes each emitted location and shows it on the preview screen through
 * GoogleMapPreviewAct.showCurrentLocation, using the stored activity and marker group.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.map.GoogleMapPreviewAct;

public final class GoogleMapPreviewLocationListener implements Action1 {
    private final GoogleMapPreviewAct activity;
    private final GoogleMarkerGroup markerGroup;

    public GoogleMapPreviewLocationListener(GoogleMapPreviewAct activity, GoogleMarkerGroup markerGroup) {
        this.activity = activity;
        this.markerGroup = markerGroup;
    }

    @Override
    public void call(Object location) {
        // The emitted value must be an android.location.Location; other types throw
        // ClassCastException.
        GoogleMapPreviewAct.showCurrentLocation(this.activity, this.markerGroup, (Location) location);
    }
}
