/*
 * Binder interface for driving a map remotely: it adds markers, adds and removes overlays, clears
 * the map, reads the camera position and projection, and registers listeners for camera idle,
 * camera movement, map clicks and a MapController listener. Every method declares RemoteException,
 * so each caller must handle a failed remote call.
 */
package app.model;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import app.model.MapController.MapListener;

public interface MapDelegate extends IInterface {
    Marker addMarker(MarkerOptions markerOptions) throws RemoteException;

    void addOverlay(MapOverlay mapOverlay) throws RemoteException;

    void clear() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    Projection getProjection() throws RemoteException;

    void removeOverlay(MapOverlay mapOverlay) throws RemoteException;

    void setCallback(OnCameraIdleListener onCameraIdleListener) throws RemoteException;

    void setListener(MapListener mapListener) throws RemoteException;

    void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    void setOnMapClickListener(OnMapClickListener onMapClickListener) throws RemoteException;
}
