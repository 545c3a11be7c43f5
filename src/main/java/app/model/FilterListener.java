package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapFragment;

public final class FilterListener implements u2acu1c3.u1c3 {
    private final GoogleMapFragment fragment;

    public FilterListener(GoogleMapFragment act) {
        this.fragment = act;
    }

    /**
     * The boolean from dispatchClick is returned unchanged as this listener's result.
     */
    @Override
    public final boolean ˋ(u552u1c3 googleMarkerGroup) {
        return GoogleMapFragment.dispatchClick(this.fragment, googleMarkerGroup);
    }
}
