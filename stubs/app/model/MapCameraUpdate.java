package app.model;

/**
 * Stand-in for Google Maps (Play services, not served by a registry): a camera move as the map
 * screens hand it to the map; wrapped is the map service's own form of it, the camera position.
 */
public final class MapCameraUpdate {

    public final Object wrapped;

    MapCameraUpdate(Object wrapped) {
        this.wrapped = wrapped;
    }
}
