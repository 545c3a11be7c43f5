package app.model;

import com.google.android.gms.maps.model.MarkerOptions;

/**
 * A marker placed on a map (Google Maps stand-in): its id, its options, and marker, the handle
 * that takes it off the map again.
 */
public final class MapFragmentHolder {

    private final String id;
    public final MarkerOptions options;
    public final Handle marker;

    MapFragmentHolder(String id, MarkerOptions options, GoogleMarkerGroup group) {
        this.id = id;
        this.options = options;
        this.marker = new Handle(this, group);
    }

    public final String getId() {
        return id;
    }

    /** Takes the marker off its map. */
    public static final class Handle {
        private final MapFragmentHolder holder;
        private final GoogleMarkerGroup group;

        Handle(MapFragmentHolder holder, GoogleMarkerGroup group) {
            this.holder = holder;
            this.group = group;
        }

        /** A call to the map service, so it may throw RemoteException as the service's do. */
        public final void remove() throws android.os.RemoteException {
            group.removeMarker(holder);
        }
    }
}
