/*
 * Marker-group listener that reacts to each change notification by calling
 * GoogleMapFragment.onCameraMove with the fragment and marker group fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapFragment;

public final class GoogleMapFragmentListener implements GoogleMarkerGroup.Listener {
    private final GoogleMapFragment fragment;
    private final GoogleMarkerGroup markerGroup;

    public GoogleMapFragmentListener(GoogleMapFragment fragment, GoogleMarkerGroup markerGroup) {
        this.fragment = fragment;
        this.markerGroup = markerGroup;
    }

    @Override
    public void onChanged() {
        GoogleMapFragment.onCameraMove(this.fragment, this.markerGroup);
    }
}
