/*
 * Forwards location callbacks as events. Each availability change or location result is wrapped in
 * an event that carries this relay as its source and goes to the shared dispatcher. release()
 * clears that dispatcher while holding this object's lock.
 */
package app.model;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

final class LocationCallbackRelay extends LocationCallbackBase {
    private final EventDispatcher<LocationEvent> dispatcher;

    LocationCallbackRelay(EventDispatcher<LocationEvent> dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override public final void onLocationAvailability(LocationAvailability availability) {
        dispatcher.dispatch(new AvailabilityEvent(this, availability));
    }

    @Override public final void onLocationResult(LocationResult result) {
        dispatcher.dispatch(new LocationResultEvent(this, result));
    }

    public final synchronized void release() {
        dispatcher.clear();
    }
}
