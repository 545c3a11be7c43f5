package app.model;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Receives what a location client registration delivers: each batch of fixes and each change in
 * whether locations can be had. Both do nothing unless overridden.
 */
public abstract class LocationEvent {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
