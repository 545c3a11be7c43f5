/*
 * Shared stateless supplier; each call returns whatever LocationAccessAct.createTickObservable()
 * produces.
 */
package app.model;

import com.p1.mobile.putong.ui.main.LocationAccessAct;

public final class LocationPageSupplier
        implements ResultCallable4 {
    public LocationPageSupplier() {
    }

    @Override
    public final Object call() {
        return LocationAccessAct.createTickObservable();
    }

    public static final LocationPageSupplier instance = new LocationPageSupplier();
}
