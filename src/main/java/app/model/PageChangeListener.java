/*
 * Camera-move-started listener whose ˮॱ callback passes the received int and the stored fragment
 * straight to GoogleMapFragment.setMapType.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapFragment;

public final class PageChangeListener implements GoogleMarkerGroup.OnCameraMoveStartedListener {
    private final GoogleMapFragment fragment;

    public PageChangeListener(GoogleMapFragment act) {
        this.fragment = act;
    }

    @Override
    public final void ˮॱ(int position) {
        GoogleMapFragment.setMapType(this.fragment, position);
    }
}
