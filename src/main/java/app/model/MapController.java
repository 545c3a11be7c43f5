package app.model;

import rx.Observable;

public interface MapController {

    /**
     * Callbacks reporting camera moves, marker taps and drag state to whoever setListener
     * registered.
     */
    interface MapControllerListener {

        void onCameraMoved(double latitude, double longitude, float radius, boolean animate);

        void onMarkerTapped(Marker2 marker);

        void onDragStateChanged(boolean dragging);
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

    void setListener(MapControllerListener listener);

    void moveCamera(double latitude, double longitude, float radius);

    MarkerOptions2 createMarkerOptions();

    MarkerIcon createMarkerIcon(int resId);

    void clearMarkers();

    Observable<DefaultHolder> observeMarkerClicks();
}
