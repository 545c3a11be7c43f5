/*
 * Wraps a Google map fragment behind the MapController interface so callers can place markers,
 * move the camera and hear about camera and marker events. Once getMapAsync delivers the map,
 * onMapReady installs camera-change and map-click listeners and emits on mapReadySubject. Until
 * then the map field is null, so the marker, camera and clear calls do nothing, and building a
 * marker returns null. Markers built here are recorded in a list so that a click on a map marker
 * can be matched back to its wrapper by id. Remote call failures are rethrown as
 * MapRuntimeException.
 */
package com.p1.mobile.putong.ui.map;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import app.model.CollectionUtils;
import app.model.DefaultHolder;
import app.model.FilterListener;
import app.model.GoogleMapFragmentListener;
import app.model.GoogleMapFragmentMapper;
import app.model.GoogleMarkerGroup;
import app.model.MapController;
import app.model.MapFragmentHolder;
import app.model.MapRuntimeException;
import app.model.MarkerDescriptor;
import app.model.MarkerIconFactory;
import app.model.dWe;
import app.model.PageChangeListener;
import app.model.ServiceHolder2;
import app.model.dZB;

public class GoogleMapFragment extends SupportMapFragment implements MapController, GoogleMarkerGroup.OnMapReadyListener {

    private GoogleMarkerGroup googleMap;
    /**
     * Holds the reason of the last camera move start, read by onCameraMove when the camera stops.
     */
    private int mapType;
    private MapListener cameraListener;
    final private dZB<DefaultHolder> mapReadySubject = dZB.Ho();
    /**
     * Every marker added through MarkerBuilder is recorded here and dropped on remove or clear;
     * marker clicks are resolved against this list.
     */
    final private List<MarkerImpl> markers = new ArrayList();


    public static GoogleMapFragment newInstance(GoogleMapOptions options) {
        final GoogleMapFragment mapFragment = new GoogleMapFragment();
        Bundle bundle = new Bundle();
        // The map options go into the fragment arguments under "MapOptions".
        bundle.putParcelable("MapOptions", options);
        mapFragment.setArguments(bundle);
        return mapFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getMapAsync(this);
    }

    @Override
    public final void setMapListener(MapListener listener) {
        this.cameraListener = listener;
    }

    @Override
    public final MapController.MarkerOptions2 createMarkerOptions() {
        return new MarkerBuilder();
    }

    @Override
    public final void clearMarkers() {
        if(this.googleMap != null) {
            GoogleMarkerGroup googlemap = this.googleMap;

            try {
                // The map is cleared before the list; if the remote call fails, the list keeps its
                // entries.
                googlemap.map.clear();
                this.markers.clear();
            } catch (RemoteException e) {
                throw new MapRuntimeException(e);
            }
        }

    }

    @Override
    public final void moveCamera(double lat, double lon, float zoom) {
        if(this.googleMap != null) {
            GoogleMarkerGroup googlemap = this.googleMap;
            // The camera is placed with tilt and bearing both 0, so only target and zoom come from
            // the caller.
            CameraPosition update = new CameraPosition(new LatLng(lat, lon), zoom, 0F, 0F);

            try {
                googlemap.map.moveCamera(update);
            } catch (RemoteException e) {
                throw new MapRuntimeException(e);
            }
        }

    }

    @Override
    public final MarkerIcon createMarkerIcon(int resId) {
        return new MarkerIconImpl(MarkerIconFactory.fromResource(resId));
    }

    @Override
    public final dWe<DefaultHolder> observeMapReady() {
        return this.mapReadySubject;
    }

    @Override
    public final void prepareMap() {
        // A map that has just become ready starts without markers left from an earlier one.
        clearMarkers();
    }

    @Override
    public final void onMapReady(GoogleMarkerGroup googleMap) {
        this.googleMap = googleMap;
        PageChangeListener listener = new PageChangeListener(this);

        try {
            googleMap.map.setOnCameraChange(listener);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }

        GoogleMapFragmentListener idleListener = new GoogleMapFragmentListener(this, googleMap);

        try {
            googleMap.map.setOnMapClick(idleListener);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }

        googleMap.setFilterListener(new FilterListener(this));
        // Emitted only after both listeners are set, so subscribers see a map that already reports
        // camera and click events.
        this.mapReadySubject.onNext(DefaultHolder.INSTANCE);
    }

    /**
     * The wrapper found is the first with the same id, or null if none matches, and it is passed
     * on as is. The method returns false in every case.
     */
    private boolean dispatchMarkerClick(MapFragmentHolder holder) {
        if(this.cameraListener != null) {
            MarkerImpl marker = CollectionUtils.findFirst(this.markers, new GoogleMapFragmentMapper(holder));
            this.cameraListener.onMarkerClick(marker);
        }

        return false;
    }

    // A reason of 1 means the camera move was started by a user gesture
    public static void setMapType(GoogleMapFragment fragment, int mapType) {
        onCameraMoveStarted(fragment, mapType);
    }

    public static void onCameraMoveStarted(GoogleMapFragment fragment, int mapType) {
        // The reason is stored so onCameraMove can report whether the move that just ended came
        // from a gesture.
        fragment.mapType = mapType;
        if (fragment.cameraListener != null) {
            fragment.cameraListener.onCameraMoveStarted(mapType == 1);
        }
    }

    public static void onCameraMove(GoogleMapFragment fragment, GoogleMarkerGroup googleMap) {
        if (fragment.cameraListener != null) {
            CameraPosition position = googleMap.getCameraPosition();
            // Reports the camera target, the zoom, and whether the move that just ended began with
            // a gesture.
            fragment.cameraListener.onCameraIdle(position.target.latitude, position.target.longitude, position.zoom, fragment.mapType == 1);
        }
    }

    public static Boolean isSameMarker(MapFragmentHolder holder, MarkerImpl marker) {
        // Markers are matched by id, not by object identity.
        return holder.getId().equals(marker.marker.getId());
    }

    public static boolean onMarkerClick(GoogleMapFragment fragment, MapFragmentHolder holder) {
        return fragment.dispatchMarkerClick(holder);
    }

    /**
     * Collects options through chained calls; build adds the marker only when the map is ready,
     * otherwise it returns null and records nothing.
     */
    final class MarkerBuilder implements MarkerOptions2 {

        MarkerOptions options;

        public MarkerBuilder() {
            this.options = new MarkerOptions();
        }

        @Override
        public final MarkerOptions2 visible(boolean visible) {
            this.options.bhs = visible;
            return this;
        }

        @Override
        public final MarkerOptions2 draggable(boolean draggable) {
            this.options.bhs = draggable;
            return this;
        }

        @Override
        public final MarkerOptions2 position(double lat, double lng) {
            this.options.bhp = new LatLng(lat, lng);
            return this;
        }

        @Override
        public final MarkerOptions2 icon(MarkerIcon icon) {
            // The cast means only icons made by createMarkerIcon can be passed; any other
            // MarkerIcon throws ClassCastException.
            this.options.bhr = ((MarkerIconImpl)icon).descriptor;
            return this;
        }

        @Override
        public final MarkerOptions2 anchor(float anchorU, float anchorV) {
            this.options.bhq = anchorU;
            this.options.bhu = anchorV;
            return this;
        }

        @Override
        public final Marker2 build() {
            if(GoogleMapFragment.this.googleMap != null) {
                MapFragmentHolder marker = GoogleMapFragment.this.googleMap.addMarker(this.options);
                MarkerImpl impl = new MarkerImpl(marker);
                GoogleMapFragment.this.markers.add(impl);
                return impl;
            } else {
                return null;
            }
        }
    }

    static final class MarkerIconImpl implements MarkerIcon {
        final MarkerDescriptor descriptor;

        public MarkerIconImpl(MarkerDescriptor descriptor) {
            this.descriptor = descriptor;
        }
    }

    public final class MarkerImpl implements Marker2 {
        final MapFragmentHolder marker;

        public MarkerImpl(MapFragmentHolder marker) {
            this.marker = marker;
        }

        @Override
        public final void remove() {
            // The wrapper leaves the list before the remote removal, so a failing removal still
            // leaves it untracked.
            GoogleMapFragment.this.markers.remove(this);
            MapFragmentHolder marker = this.marker;

            try {
                marker.marker.remove();
            } catch (RemoteException e) {
                throw new MapRuntimeException(e);
            }
        }
    }
}
