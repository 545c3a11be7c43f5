package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapFragment;

public final class GoogleMapFragmentMapper implements Func1 {
    private final MapFragmentHolder fragmentHolder;

    public GoogleMapFragmentMapper(MapFragmentHolder fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    /**
     * Casts each element to MarkerImpl and tests it against the held fragmentHolder.
     */
    @Override
    public Object call(Object markerInfo) {
        return GoogleMapFragment.isSameMarker(this.fragmentHolder, (GoogleMapFragment.MarkerImpl) markerInfo);
    }
}
