/*
 * Runnable that calls GoogleMapPreviewAct.addDestinationMarker with the activity and marker group
 * captured at construction, so the marker is added whenever the task is run.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapPreviewAct;

public final class GoogleMapPreviewUpdateTask implements Runnable {
    private final GoogleMapPreviewAct activity;
    private final GoogleMarkerGroup markerGroup;

    public GoogleMapPreviewUpdateTask(GoogleMapPreviewAct activity, GoogleMarkerGroup markerGroup) {
        this.activity = activity;
        this.markerGroup = markerGroup;
    }

    @Override
    public void run() {
        GoogleMapPreviewAct.addDestinationMarker(this.activity, this.markerGroup);
    }
}
