package app.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A ready Google map as the map screens use it (stand-in: Google Maps cannot run here, so nothing
 * is drawn). It keeps the markers placed on it, the camera position, and the listeners the
 * screens set, directly or through map and delegate, the calls that would reach the map service
 * (each may throw RemoteException, as the service's do).
 */
public final class GoogleMarkerGroup {

    /** Told when the map's camera or contents change. */
    public interface Listener {
        void onChanged();
    }

    /** Told when a camera move starts, with its reason (1: a user gesture), under the service's own method name. */
    public interface OnCameraMoveStartedListener {
        void ˮॱ(int reason);
    }

    public interface OnMapReadyListener {
        void onMapReady(GoogleMarkerGroup map);
    }

    /** Returns whether the tap was consumed. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(MapFragmentHolder marker);
    }

    public final MapDelegate source;
    public final MapCalls map = new MapCalls(this);
    public final MapCalls delegate = map;

    private final GoogleMapHolder mapHolder = new GoogleMapHolder();
    private final List<MapFragmentHolder> markers = new ArrayList<>();
    private int nextMarkerId;
    private OnMarkerClickListener markerClickListener;
    private FilterListener filterListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0F, 0F, 0F);

    public GoogleMarkerGroup(MapDelegate source) {
        this.source = source;
    }

    public final synchronized MapFragmentHolder addMarker(MarkerOptions options) {
        MapFragmentHolder marker = new MapFragmentHolder("m" + nextMarkerId++, options, this);
        markers.add(marker);
        return marker;
    }

    final synchronized void removeMarker(MapFragmentHolder marker) {
        markers.remove(marker);
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public final void setFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    public final GoogleMapHolder getMapHolder() {
        return mapHolder;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The calls the screens make on the map service: clearing, moving the camera, listeners. */
    public static final class MapCalls {
        private final GoogleMarkerGroup group;
        Object cameraChangeListener;
        Object mapClickListener;
        Object mapEventListener;
        Object lastCameraUpdate;

        MapCalls(GoogleMarkerGroup group) {
            this.group = group;
        }

        public final void clear() throws RemoteException {
            synchronized (group) {
                group.markers.clear();
            }
        }

        /** The update is the service's own form; it is kept, not applied, as nothing is drawn. */
        public final void moveCamera(Object update) throws RemoteException {
            lastCameraUpdate = update;
        }

        public final void animateCamera(Object update) throws RemoteException {
            moveCamera(update);
        }

        public final void setOnCameraChange(Object listener) throws RemoteException {
            cameraChangeListener = listener;
        }

        public final void setOnMapClick(Object listener) throws RemoteException {
            mapClickListener = listener;
        }

        public final void setMapEventListener(Object listener) throws RemoteException {
            mapEventListener = listener;
        }
    }
}
