/*
 * Forwards map readiness to a callback, wrapping the ready map delegate in a GoogleMarkerGroup
 * before handing it over.
 */
package app.model;

import com.google.android.gms.maps.SupportMapFragment;

public final class MapReadyAdapter extends MapReadyBase {
    private final MapCallback callback;

    public MapReadyAdapter(SupportMapFragment.If fragmentWrapper, MapCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onMapReady(MapDelegate delegate) {
        this.callback.accept(new GoogleMarkerGroup(delegate));

    }


}
