/*
 * Marker-click listener for a GoogleMapFragment; onMarkerClick goes through ˋ, which passes the
 * clicked MapFragmentHolder and the stored fragment to GoogleMapFragment.onMarkerClick.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapFragment;

public final class FilterListener implements GoogleMarkerGroup.OnMarkerClickListener {
    private final GoogleMapFragment fragment;

    public FilterListener(GoogleMapFragment act) {
        this.fragment = act;
    }

    /**
     * The boolean from onMarkerClick is returned unchanged as this listener's result.
     */
    public final boolean ˋ(MapFragmentHolder googleMarkerGroup) {
        return GoogleMapFragment.onMarkerClick(this.fragment, googleMarkerGroup);
    }

    @Override
    public final boolean onMarkerClick(MapFragmentHolder marker) {
        return ˋ(marker);
    }
}
