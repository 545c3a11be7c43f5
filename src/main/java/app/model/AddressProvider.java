/*
 * Contract for resolving a device location into a list of places, with results or failures
 * delivered through AddressCallback rather than returned.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.android.app.Act;

import java.util.List;

public interface AddressProvider {
    void destroy();

    void init();

    boolean isAvailable();

    void resolveAddress(Location location, Act activity);

    public interface AddressCallback {
        void onAddressesFound(List<PlaceInfo> addresses);

        void onError(Throwable tr);
    }
}
