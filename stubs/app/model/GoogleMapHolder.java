package app.model;

import android.os.RemoteException;

/**
 * The map's settings as the preview screen reaches them (Google Maps stand-in): whether the map
 * shows its own my-location button.
 */
public final class GoogleMapHolder {

    public final Settings delegate = new Settings();

    public static final class Settings {
        boolean myLocationEnabled;

        public final void setMyLocationEnabled(boolean enabled) throws RemoteException {
            myLocationEnabled = enabled;
        }
    }
}
