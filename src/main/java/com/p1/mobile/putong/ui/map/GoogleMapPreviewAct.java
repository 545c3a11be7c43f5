/*
 * Shows one place on a Google map. onActCreate reads a ContactInfo from the intent and turns its
 * coordinates into destLatLng. Once the map is ready, onMapReady adds a centered destination icon,
 * queues a low-priority location task, sets the click listeners and moves the camera to the
 * destination after the first layout pass. The container holding the place name is later captured
 * as a bitmap and added as a second marker at the same point. Taps on the map or on a marker open
 * an external maps app, falling back to a generic geo URI, and the static methods take the
 * activity as their first argument and act on its fields.
 */
package com.p1.mobile.putong.ui.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.PutongApp;
import app.model.ContactInfo;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.GoogleMapHolder;
import app.model.GoogleMapPreviewLocationListener;
import app.model.GoogleMapPreviewRefresher;
import app.model.GoogleMapPreviewResultListener;
import app.model.GoogleMapPreviewSupplier;
import app.model.GoogleMapPreviewUpdateTask;
import app.model.GoogleMarkerGroup;
import app.model.MapCameraFactory;
import app.model.MapCameraUpdate;
import app.model.MapEventListenerAdapter;
import app.model.MapFragmentHolder;
import app.model.MapReadyCallback;
import app.model.MapRuntimeException;
import app.model.MarkerDescriptor;
import app.model.MarkerIconFactory;
import app.model.UiHandler;
import app.model.TrackingHook;
import app.model.ViewUtils;
/**
 * Implements the map-ready and marker-click callbacks so the map can call back into this instance;
 * placeInfo is read by later methods without a null check, so onActCreate must have filled it
 * first.
 */
public class GoogleMapPreviewAct extends PutongAct implements
        MapReadyCallback, GoogleMarkerGroup.OnMapReadyListener,
        GoogleMarkerGroup.OnMarkerClickListener, TrackingHook {
    // member vars
    private ContactInfo placeInfo;
    /**
     * Built from placeInfo.coordinates as (first, second), which LatLng takes as latitude and
     * longitude.
     */
    private LatLng destLatLng;
    /**
     * Stays null until showCurrentLocation receives a Location.
     */
    private LatLng currentLatLng;
    /**
     * Assigned in onMapReady before the location task is queued, so the icon exists by the time
     * that task can run.
     */
    private MarkerDescriptor currentLocationIcon;
    private MarkerDescriptor markerIcon;
    public LinearLayout mapContainer;
    public EmoticonTextView nameView;

    /**
     * The "location" key must match the one onActCreate reads, and ContactInfo must be
     * Serializable because it is read back with getSerializableExtra.
     */
    public static Intent newIntent(Context context, ContactInfo info) {
        Intent intent = new Intent(context, GoogleMapPreviewAct.class);
        intent.putExtra("location", info);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);

        // If the extra is absent, placeInfo is null and the next line throws a
        // NullPointerException.
        placeInfo = (ContactInfo) getIntent().getSerializableExtra("location");
        destLatLng = new LatLng(placeInfo.coordinates.first, placeInfo.coordinates.second);
    }

    @Override
    public final void onActSetup() {
        super.onActSetup();

        // Subscribes a result listener wrapping this activity to lifecycleSubject, once per setup.
        lifecycleSubject.subscribe(new GoogleMapPreviewResultListener(this));
    }

    @Override
    public final void onMapReady(GoogleMarkerGroup map) {
        // disable google map internal my location button
        GoogleMapHolder mapHolder = map.getMapHolder();
        try {
            // The activity draws its own current-location marker; the checked RemoteException is
            // rethrown unchecked because this callback cannot declare it.
            mapHolder.delegate.setMyLocationEnabled(false);
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }

        currentLocationIcon = MarkerIconFactory
                .fromBitmap(((BitmapDrawable) resources.getDrawable(R.drawable
                        .p_maps_genius)).getBitmap());
        // Runs the location work on the shared executor at Thread.MIN_PRIORITY (1), the lowest
        // Java thread priority.
        PutongApp.appContext.getTaskExecutor().withPriority(Thread.MIN_PRIORITY)
                .execute(new GoogleMapPreviewLocationListener(this, map));

        markerIcon = MarkerIconFactory
                .fromBitmap(((BitmapDrawable) resources.getDrawable(R.drawable.p_maps_position))
                        .getBitmap());
        // Destination pin options; showCurrentLocation and addDestinationMarker follow the same
        // pattern and differ only in icon, position and one 0.5F/1.0F value.
        MarkerOptions opt = new MarkerOptions();
        opt.bhq = 0.5F;
        opt.bhu = 0.5F;
        opt.bhr = markerIcon;
        opt.bhs = false;
        // Guards the precondition that onActCreate has set destLatLng before the marker is placed.
        if (destLatLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        opt.bhp = destLatLng;
        map.addMarker(opt);

        map.setOnMarkerClickListener(this);
        try {
            map.delegate.setMapEventListener(new MapEventListenerAdapter(map, this));
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }

        // Assumes the layout contains a fragment with id map_fragment that already has a view;
        // otherwise getView() is called on null and throws.
        final View mapView = getSupportFragmentManager().findFragmentById(
                R.id.map_fragment).getView();
        // Adding a listener to a dead ViewTreeObserver throws IllegalStateException; if it is not
        // alive, the camera is never moved to the destination.
        if (mapView.getViewTreeObserver().isAlive()) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        @SuppressLint("NewApi")
                        @Override
                        public final void onGlobalLayout() {
                            // run only once; removeOnGlobalLayoutListener needs API 16
                            if (Build.VERSION.SDK_INT < 16) {
                                mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } else {
                                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }

                            // Zoom 17 is fixed. Waiting for the layout pass means the camera move
                            // runs only after the map view has been sized.
                            MapCameraUpdate cameraUpdate = MapCameraFactory.newLatLngZoom(
                                    destLatLng, 17.0F);
                            try {
                                map.delegate.animateCamera(cameraUpdate.wrapped);
                            } catch (RemoteException e) {
                                throw new MapRuntimeException(e);
                            }
                        }
                    });
        }

        // update map preview ui
        nameView.setText(placeInfo.name);
        // Forces the name text to be drawn so the container already shows it when it is later
        // captured into a marker bitmap.
        nameView.invalidate();
        nameView.buildDrawingCache();

        // supply destLatLng marker image
        ViewUtils.whenLaidOut(mapContainer, new GoogleMapPreviewSupplier(this, map));

        // Posts the shared refresher to the UI handler, so it runs after this callback returns.
        UiHandler.post(GoogleMapPreviewRefresher.INSTANCE);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // A map tap triggers the same external handoff as a marker tap; the marker argument is not
        // used there.
        onMarkerClick(null);
    }

    /**
     * Returns true on every path, including when both launch attempts fail.
     */
    @Override
    public final boolean onMarkerClick(MapFragmentHolder marker) {
        // open in another app
        try {
            // Uses the raw coordinates, for example (31.23, 121.47) gives daddr=31.23,121.47. If
            // the named Google Maps activity is absent, startActivity throws
            // ActivityNotFoundException and the catch tries the geo URI.
            String uri = "http://maps.google.com/maps?" +
                    "f=d&daddr=" + placeInfo.coordinates.first + "," + placeInfo.coordinates
                    .second +
                    "&dirflg=d&layer=t";
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setClassName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");
            startActivity(intent);
        } catch (Exception e) {
            try {
                // type a generic uri for showing
                Uri uri = Uri.parse("geo:" + placeInfo.coordinates.first + "," + placeInfo
                        .coordinates.second);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e2) {
                // Both launches failed; the report carries the first exception's message and the
                // second exception as its cause.
                PutongApp.instance.reportError(new Exception("GoogleMapPreviewAct onMarkerClick " + e
                        .getMessage(),
                        e2));
                return true;
            }
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The fields below are found by child index, so reordering the layout breaks these casts
        // with ClassCastException or NullPointerException.
        View mainView = inflater.inflate(R.layout.p_act_map_preview, container, false);

        ViewGroup topGroup = (ViewGroup) mainView;
        mapContainer = (LinearLayout) topGroup.getChildAt(1);
        nameView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (topGroup.getChildAt(1)))
                .getChildAt(0))).getChildAt(1));

        return mainView;
    }

    /**
     * Only MAP_READY does anything: it finds the map fragment and passes this activity to it.
     * Every other event type is ignored.
     */
    public static void handleLifecycle(GoogleMapPreviewAct act, EventType2 type) {
        if (type == EventType2.MAP_READY) {
            ((SupportMapFragment) (act.getSupportFragmentManager().findFragmentById(R.id
                    .map_fragment))).ॱ(act);
        }
    }

    /**
     * Stores the position and adds a centered marker with currentLocationIcon to the given map.
     */
    public static void showCurrentLocation(GoogleMapPreviewAct act, GoogleMarkerGroup map,
            Location location) {
        act.currentLatLng = new LatLng(location.getLatitude(),
                location.getLongitude());
        MarkerOptions opt = new MarkerOptions();
        opt.bhq = 0.5F;
        opt.bhu = 0.5F;
        opt.bhr = act.currentLocationIcon;
        opt.bhs = false;
        opt.bhp = act.currentLatLng;
        map.addMarker(opt);
    }

    /**
     * Removes the loading container, then posts the update task for the same map; the result is
     * always Boolean.FALSE.
     */
    public static Boolean removeLoadingView(GoogleMapPreviewAct act, GoogleMarkerGroup map) {
        ViewUtils.remove(act.mapContainer);
        UiHandler.post(new GoogleMapPreviewUpdateTask(act, map));
        return false;
    }

    /**
     * Captures child 1 of mapContainer as the marker icon, so it must be called after that child
     * has been laid out and drawn.
     */
    public static void addDestinationMarker(GoogleMapPreviewAct act, GoogleMarkerGroup map) {
        final Bitmap bmp = ViewUtils.captureChild(act.mapContainer, 1);
        MarkerOptions opt = new MarkerOptions();
        opt.bhq = 0.5F;
        opt.bhu = 1.0F;
        opt.bhr = MarkerIconFactory.fromBitmap(bmp);
        opt.bhs = false;
        if (act.destLatLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        opt.bhp = act.destLatLng;
        map.addMarker(opt);
    }

    public static void doNothing() {}
}
