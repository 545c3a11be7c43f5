/*
 * Binder interface that creates a MapOverlay at a position with a z-index.
 */
package app.model;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface OverlayFactory extends IInterface {
    MapOverlay newOverlay(LatLng latLng, float zIndex) throws RemoteException;
}
