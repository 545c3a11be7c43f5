/*
 * Shows one place on a Baidu MapView. The destination and the device position both pass through
 * GeoUtils.convert before they go on the map, while the raw ContactInfo coordinates are used for
 * the Google URL and the geo URI. handleLifecycle does all map setup on the Created event and
 * forwards RESUME, PAUSE and DESTROY to the MapView. That setup covers the icons, a low-priority
 * location task, the destination marker, the camera at zoom 17, the click listeners and the name
 * label. Taps on the map, on a POI or on a marker choose a route app based on which map apps are
 * installed, with a generic geo URI as the last resort.
 */
package com.p1.mobile.putong.ui.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.PutongApp;
import app.model.AppProcessUtil;
import app.model.ContactInfo;
import app.model.Dialog2;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.GeoUtils;
import app.model.LayoutCallback;
import app.model.MapPreviewItemClickListener;
import app.model.MapPreviewLoadRunnable;
import app.model.MapPreviewLocationListener;
import app.model.MapPreviewResetRunnable;
import app.model.MapPreviewResultCallback;
import app.model.MapPreviewSupplier;
import app.model.UiHandler;
import app.model.TrackingHook;
import app.model.ViewUtils;
/**
 * Registers itself with baiduMap as both the marker-click and map-click listener during Created
 * handling.
 */
public class MapPreviewAct extends PutongAct implements BaiduMap.OnMarkerClickListener,
        BaiduMap.OnMapClickListener, TrackingHook {
    // member vars
    private ContactInfo placeInfo;
    /**
     * Holds the converted position; mixing it with the raw placeInfo coordinates would misplace
     * points.
     */
    private LatLng destLatLng;
    /**
     * Stays null until showCurrentLocation runs; openBaiduRoute returns false while it is null.
     */
    private LatLng currentLatLng;
    private BitmapDescriptor currentLocationIcon, destMarkerIcon;
    public LinearLayout mapContainer;
    public EmoticonTextView nameView;

    /**
     * Needs onResume, onPause and onDestroy forwarded, which handleLifecycle does.
     */
    public MapView mapView;
    /**
     * Null until the Created event is handled; showCurrentLocation and addDestinationMarker
     * dereference it.
     */
    private BaiduMap baiduMap;

    /** The preview of a place; onActCreate reads it back under "location". */
    public static Intent createIntent(Context context, ContactInfo location) {
        Intent intent = new Intent(context, MapPreviewAct.class);
        intent.putExtra("location", location);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);

        placeInfo = (ContactInfo) getIntent().getSerializableExtra("location");
        // Reads the same "location" key as createIntent and converts before storing. A missing
        // extra makes placeInfo null and throws here.
        destLatLng = GeoUtils.convert(new LatLng(placeInfo.coordinates.first,
                placeInfo.coordinates.second));
    }

    @Override
    public final void onActSetup() {
        super.onActSetup();

        // Subscribes a result callback wrapping this activity to lifecycleSubject.
        lifecycleSubject.subscribe(new MapPreviewResultCallback(this));
    }

    /**
     * Without a known start point it returns false without calling the SDK, which both callers
     * treat as a cue to use another app. The start is named with R.string.Genius and the end with
     * the place name.
     */
    public final boolean openBaiduRoute() {
        if (currentLatLng != null) {
            boolean result = BaiduMapRoutePlan.openBaiduMapDrivingRoute(
                    new RouteParaOption().startPoint(currentLatLng).endPoint
                            (destLatLng).startName(getString(R.string.Genius))
                            .endName(
                                    placeInfo.name), this);
            return result;
        }
        return false;
    }

    /**
     * Uses the unconverted coordinates; startActivity throws ActivityNotFoundException if the
     * Google Maps activity is absent.
     */
    public final void openGoogleMaps() {
        String uri = "http://maps.google.com/maps?" +
                "f=d&daddr=" + placeInfo.coordinates.first + "," + placeInfo.coordinates
                .second +
                "&dirflg=d&layer=t";
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setClassName("com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity");
        startActivity(intent);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // launch external map APP for route plan
        try {
            boolean isBaiduMapInstalled =
                    AppProcessUtil.isPackageInstalled("com.baidu.BaiduMap");
            boolean isGoogleMapInstalled =
                    AppProcessUtil.isPackageInstalled("com.google.android.apps.maps");

            // choose the route app by which map apps are installed
            if (!isBaiduMapInstalled || isGoogleMapInstalled || !openBaiduRoute()) {
                if (!isBaiduMapInstalled && isGoogleMapInstalled) {
                    openGoogleMaps();
                } else if (isBaiduMapInstalled && isGoogleMapInstalled) {
                    // Item order matters: onRouteDialogClick maps index 0 to Baidu and 1 to
                    // Google.
                    Dialog2.Builder builder = new Dialog2.Builder(this);
                    builder.lifecycleCallback = this;
                    builder.setAppItems(
                                    new String[]{"com.baidu.BaiduMap",
                                            "com.google.android.apps.maps"})
                            .setItemCallback(new MapPreviewItemClickListener(this))
                            .buildAndShow();
                } else if (!openBaiduRoute()) {
                    // A bare Exception with a null message, so the error report reads
                    // "MapPreviewAct onMarkerClick null" if the geo launch also fails.
                    throw new Exception();
                }
            }
        } catch (Exception e) {
            try {
                // type a generic uri for showing
                Uri uri = Uri.parse("geo:" + placeInfo.coordinates.first + "," + placeInfo
                        .coordinates.second);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e2) {
                PutongApp.instance.reportError(new Exception("MapPreviewAct onMarkerClick " + e
                        .getMessage(),
                        e2));
                return true;
            }
        }

        // Every path returns true, including after a reported failure.
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Map taps and POI taps both run the same route handoff with a null marker.
        onMarkerClick(null);
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        onMarkerClick(null);
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Child 0 must be the MapView and child 1 the container holding the name view; reordering
        // the layout breaks these casts.
        View mainView = inflater.inflate(R.layout.p_act_send_map_edit, container, false);

        ViewGroup topGroup = (ViewGroup) mainView;
        mapView = (MapView) topGroup.getChildAt(0);
        mapContainer = (LinearLayout) topGroup.getChildAt(1);
        nameView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (topGroup.getChildAt(1)))
                .getChildAt(0))).getChildAt(1));

        return mainView;
    }

    public static void handleLifecycle(MapPreviewAct act, EventType2 type) {
        // Only Created does one-time setup; the other event types just forward the lifecycle to
        // mapView.
        if (type instanceof EventType2.Created) {
            act.setToolbarEnabled(false);
            act.mapView.showZoomControls(false);
            // baiduMap must be set before the location task is queued, because showCurrentLocation
            // adds overlays to it.
            act.baiduMap = act.mapView.getMap();

            act.currentLocationIcon = BitmapDescriptorFactory
                    .fromBitmap(((BitmapDrawable) act.resources.getDrawable(R.drawable
                            .p_maps_genius)).getBitmap());
            PutongApp.appContext.getTaskExecutor().withPriority(Thread.MIN_PRIORITY)
                    .execute(new MapPreviewLocationListener(act));

            act.destMarkerIcon = BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) act.resources
                    .getDrawable(R.drawable.p_maps_position)).getBitmap());
            // anchor(0.5f, 0.5f) centers the destination icon on its point.
            act.baiduMap.addOverlay(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(act.destMarkerIcon)
                    .draggable(false)
                    .position(act.destLatLng));

            // Jumps straight to the destination at zoom 17 without animation.
            act.baiduMap.setMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(act.destLatLng, 17.0f));
            act.baiduMap.setOnMarkerClickListener(act);
            act.baiduMap.setOnMapClickListener(act);

            // update map preview ui
            act.nameView.setText(act.placeInfo.name);

            // for actively update UI
            act.nameView.invalidate();
            act.nameView.buildDrawingCache();

            ViewUtils.whenLaidOut(act.mapContainer, new MapPreviewSupplier(act));

            UiHandler.post(MapPreviewResetRunnable.INSTANCE);

            // on API 24 and 25, hide the map view's first child after layout
            if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
                ViewUtils.whenLaidOut(act.mapView, new Runnable() {
                    @Override
                    public final void run() {
                        // Guards against a MapView with no children before hiding the first one.
                        if (act.mapView.getChildCount() > 0) {
                            act.mapView.getChildAt(0).setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else if (type == EventType2.RESUME) {
            act.mapView.onResume();
        } else if (type == EventType2.PAUSE) {
            act.mapView.onPause();
        } else if (type == EventType2.DESTROY) {
            act.mapView.onDestroy();
        }
    }

    public static void onRouteDialogClick(MapPreviewAct act, Dialog2 dialog, View view,
            int which, CharSequence text) {
        // Index 0 tries the Baidu route and falls back to Google when no current location is known
        // yet; index 1 opens Google. Any other index does nothing.
        if (which == 0) {
            // open baidu map routes, or Google maps when no route can be opened yet
            if (!act.openBaiduRoute()) {
                act.openGoogleMaps();
            }
        } else if (which == 1) {
            // Google maps client
            act.openGoogleMaps();
        }
    }

    public static void showCurrentLocation(MapPreviewAct act, Location location) {
        // Converted the same way as destLatLng so both markers and the route share one coordinate
        // system.
        act.currentLatLng = GeoUtils.convert(new LatLng(location.getLatitude(),
                location.getLongitude()));
        act.baiduMap.addOverlay(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(act.currentLocationIcon)
                .draggable(false)
                .position(act.currentLatLng));
    }

    /**
     * Removes the loading container and posts the load runnable; the result is always
     * Boolean.FALSE.
     */
    public static Boolean removeLoadingView(MapPreviewAct act) {
        // remove loading view
        ViewUtils.remove(act.mapContainer);
        UiHandler.post(new MapPreviewLoadRunnable(act));
        return false;
    }

    public static void addDestinationMarker(MapPreviewAct act) {
        // addDestinationMarker to map
        final Bitmap bmp = ViewUtils.captureChild(act.mapContainer, 1);
        // anchor(0.5f, 1.0f) puts the bottom center of the captured label bitmap on the
        // destination point.
        act.baiduMap.addOverlay(new MarkerOptions().anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromBitmap(bmp))
                .draggable(false)
                .position(act.destLatLng));
    }

    public static void doNothing() {}
}
