/*
 * Adapts the map fragment to the MapController interface. When ॱ(u582u279) receives the map, it
 * stores it, registers the marker-click, camera-change and MapTypeListener callbacks, and then
 * pushes CloseEvent.INSTANCE into closeEvents. Every marker made through MarkerBuilder is kept in
 * the markers list, so a clicked u259u131 can be matched back to its Marker wrapper before it
 * reaches the Callback. The public static methods at the end give outside code access to private
 * state. For example, setMapType records mapType, and onCameraChanged later reports it as a flag.
 * Until the map is stored, clear and moveCamera do nothing and build returns null.
 */
package com.p1.mobile.putong.core.ui.map;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.CollectionUtils;
import l.CameraChangeListener;
import app.model.CloseEvent;
import app.model.MapController;
import l.MapTypeListener;
import l.MarkerClickHandler;
import l.MarkerMatcher;
import app.model.fNL;
import app.model.OneArgFunc;
import app.model.fRh;
import l.u131u250;
import l.u1c0u29d;
import l.u236;
import l.u24f;
import l.u259u131;
import l.u269u4b9;
import l.u26au25c;
import l.u552;
import l.u582u196;
import l.u582u279;

public class GoogleMapFragment
        extends SupportMapFragment
        implements MapController, u131u250 {

    /**
     * Stores the options in the argument bundle under the "MapOptions" key, so they stay with the
     * fragment's arguments when it is recreated.
     */
    public static GoogleMapFragment newInstance(GoogleMapOptions options) {
        GoogleMapFragment fragment = new GoogleMapFragment();
        Bundle args = new Bundle();
        args.putParcelable("MapOptions", options);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gets CloseEvent.INSTANCE once ॱ has finished wiring the map, and is handed out through
     * closeEvents().
     */
    private final fRh<CloseEvent> closeEvents = fRh.ˊ();
    /**
     * Holds every Marker returned by build() that has not yet been removed, and is the list
     * onMarkerClick searches.
     */
    private final List<Marker> markers = new ArrayList<>();

    /**
     * Holds the last value given to setMapType. A value of 1 becomes true in both
     * onCameraMoveStarted and onCameraChanged.
     */
    private int mapType;
    /**
     * Stays null until ॱ runs, and clear, moveCamera and build check it first.
     */
    private u582u279 map;
    private Callback listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ˊ(this);
    }

    @Override
    public final void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public final MarkerFactory newMarkerBuilder() {
        return new MarkerBuilder();
    }

    @Override
    public final void clear() {
        // Does nothing before the map arrives, so callers need not wait for it.
        if (map != null) {
            u582u279 googleMap = map;
            try {
                googleMap.ॱ.ˋ();
            } catch (RemoteException e) {
                // Rethrows the checked RemoteException as the unchecked u24f, and every map call
                // in this class uses the same pattern.
                throw new u24f(e);
            }
        }
    }

    @Override
    public final void moveCamera(double latitude, double longitude, float zoom) {
        if (map != null) {
            // For example, moveCamera(1.0, 2.0, 15f) builds a camera update for LatLng(1.0, 2.0)
            // at zoom 15.
            u582u196 cameraUpdate = u552.ˊ(new LatLng(latitude, longitude), zoom);
            u582u279 googleMap = map;
            try {
                googleMap.ॱ.ˏ(cameraUpdate.ॱ);
            } catch (RemoteException e) {
                throw new u24f(e);
            }
        }
    }

    @Override
    public final MarkerIcon createIcon(int resId) {
        // Wraps the result in Icon because MarkerBuilder.icon casts back to Icon, so any other
        // MarkerIcon would throw ClassCastException there.
        return new Icon(u236.ˋ(resId));
    }

    @Override
    public final fNL<CloseEvent> closeEvents() {
        return closeEvents;
    }

    /**
     * Stores the map before registering listeners, so callbacks and builders can use it; the
     * CloseEvent comes last to signal that wiring is done.
     */
    @Override
    public final void ॱ(u582u279 map) {
        this.map = map;

        // onMarkerClicked
        MarkerClickHandler onMarkerClicked = new MarkerClickHandler(this);
        try {
            map.ॱ.ॱ(new u269u4b9(map, onMarkerClicked));
        } catch (RemoteException e) {
            throw new u24f(e);
        }

        // onCameraChanged
        CameraChangeListener onCameraChanged = new CameraChangeListener(this, map);
        try {
            map.ॱ.ˏ(new u26au25c(map, onCameraChanged));
        } catch (RemoteException e) {
            throw new u24f(e);
        }

        map.ˏ(new MapTypeListener(this));

        // onMapReady
        closeEvents.ˋ(CloseEvent.INSTANCE);
    }

    /**
     * Maps the clicked u259u131 to its wrapper with MarkerMatcher and always returns false.
     */
    private boolean onMarkerClick(u259u131 marker) {
        if (listener != null) {
            Marker m = CollectionUtils.find((Collection<Marker>) markers, (OneArgFunc<Marker, Boolean>) new MarkerMatcher(marker));
            listener.onMarkerClick(m);
        }
        return false;
    }

    /**
     * Collects the settings in a single MarkerOptions, and each setter returns this so calls can
     * be chained.
     */
    final class MarkerBuilder implements MarkerFactory {

        MarkerOptions options;

        MarkerBuilder() {
            options = new MarkerOptions();
        }

        @Override
        public final MarkerFactory visible(boolean visible) {
            options.ॱ = visible;
            return this;
        }

        @Override
        public final MarkerFactory position(double latitude, double longitude) {
            options.ˋ = new LatLng(latitude, longitude);
            return this;
        }

        @Override
        public final MarkerFactory icon(MarkerIcon icon) {
            options.ˊ = ((Icon) icon).icon;
            return this;
        }

        @Override
        public final MarkerFactory anchor(float anchorU, float anchorV) {
            options.ˏ = anchorU;
            options.ˎ = anchorV;
            return this;
        }

        @Override
        public final MapMarker build() {
            // Each call adds a new marker to the map and to markers, even when the same builder is
            // reused.
            if (map != null) {
                u259u131 tempLevitationMarker = map.ˋ(options);
                Marker marker = new Marker(tempLevitationMarker);
                markers.add(marker);
                return marker;
            }
            return null;
        }
    }

    static final class Icon implements MarkerIcon {

        final u1c0u29d icon;

        public Icon(u1c0u29d icon) {
            this.icon = icon;
        }
    }

    public final class Marker implements MapMarker {

        final u259u131 marker;

        public Marker(u259u131 marker) {
            this.marker = marker;
        }

        @Override
        public final void remove() {
            // Drops the wrapper from markers first, so later clicks no longer match it.
            markers.remove(this);
            u259u131 tempMarker = marker;
            try {
                tempMarker.ˋ.ˊ();
            } catch (RemoteException e) {
                throw new u24f(e);
            }
        }
    }

    /**
     * For example, setMapType(f, 1) stores 1 and calls onCameraMoveStarted(true), while any other
     * value passes false.
     */
    public static void setMapType(GoogleMapFragment fragment, int mapType) {
        fragment.mapType = mapType;
        if (fragment.listener != null) {
            fragment.listener.onCameraMoveStarted(mapType == 1);
        }
    }


    public static void onCameraChanged(GoogleMapFragment fragment, u582u279 map) {
        if (fragment.listener != null) {
            CameraPosition position = map.ॱ();
            // Passes three values from the current CameraPosition, plus whether the stored mapType
            // is 1.
            fragment.listener.onCameraChanged(position.ॱ.ॱ, position.ॱ.ˏ, position.ˋ,
                              fragment.mapType == 1);
        }
    }

    public static Boolean matchesMarker(u259u131 currentMarker, Marker marker) {
        // Matches markers by comparing their ˋ() values with equals, not by object identity.
        return currentMarker.ˋ().equals(marker.marker.ˋ());
    }

    public static boolean handleMarkerClick(GoogleMapFragment fragment, u259u131 marker) {
        return fragment.onMarkerClick(marker);
    }
}
