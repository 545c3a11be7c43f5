package app.model;

import rx.Observable;

public interface MapController {

    /**
     * Callbacks reporting camera moves and marker taps to whoever setMapListener registered.
     * byGesture is true when the user's gesture moved the camera.
     */
    interface MapListener {

        void onCameraMoveStarted(boolean byGesture);

        void onCameraIdle(double latitude, double longitude, float zoom, boolean byGesture);

        void onMarkerClick(Marker2 marker);
    }

    /**
     * Builder style: each setter returns a MarkerOptions2 so calls chain, and build() yields the
     * Marker2.
     */
    interface MarkerOptions2 {

        MarkerOptions2 icon(MarkerIcon icon);

        MarkerOptions2 anchor(float anchorX, float anchorY);

        MarkerOptions2 position(double latitude, double longitude);

        MarkerOptions2 visible(boolean visible);

        MarkerOptions2 draggable(boolean draggable);

        Marker2 build();
    }

    interface Marker2 {

        void remove();
    }

    /**
     * Declares no methods; it is an opaque handle passed to icon().
     */
    interface MarkerIcon {

    }

    void setMapListener(MapListener listener);

    void moveCamera(double latitude, double longitude, float radius);

    MarkerOptions2 createMarkerOptions();

    MarkerIcon createMarkerIcon(int resId);

    void clearMarkers();

    /** Emits once the map is ready; before that the map calls do nothing. */
    Observable<DefaultHolder> observeMapReady();

    /** Readies a map that has just become ready for the screen's own markers. */
    void prepareMap();
}
