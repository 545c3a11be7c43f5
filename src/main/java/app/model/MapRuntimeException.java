package app.model;

import android.os.RemoteException;

/**
 * A call to the map service that failed, rethrown unchecked from the map screens.
 */
public final class MapRuntimeException extends RuntimeException {

    public MapRuntimeException(RemoteException cause) {
        super(cause);
    }
}
