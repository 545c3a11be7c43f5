/*
 * Runnable that requests updates from one named provider and copies the first non-null fix into
 * the provider object's coordinates, then unregisters, so each run gives a single fix. The double
 * latitude and longitude are narrowed to float.
 */
package app.model;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class LocationUpdater implements Runnable {
    final LocationProvider2 locationProvider;
    final LocationManager locationManager;
    final String providerName;

    public LocationUpdater(LocationProvider2 locationProvider, LocationManager locationManager, String providerName) {
        this.locationProvider = locationProvider;
        this.locationManager = locationManager;
        this.providerName = providerName;
    }

    /**
     * The caller must already hold location permission, because the lint warning is suppressed
     * here rather than checked. This overload also needs the calling thread to have a Looper.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void run() {
        // Updates come at least 1000 ms apart and after at least 1 metre of movement.
        this.locationManager.requestLocationUpdates(this.providerName, 1000L, 1.0F, new LocationListener() {
            @Override
            public final void onLocationChanged(Location location) {
                if (location != null) {
                    LocationUpdater.this.locationProvider.location.longitude = (float) location.getLongitude();
                    LocationUpdater.this.locationProvider.location.latitude = (float) location.getLatitude();
                    // Removing the listener after the first fix stops later updates; a null
                    // location leaves it registered.
                    LocationUpdater.this.locationManager.removeUpdates(this);
                }
            }

            @Override
            public final void onProviderDisabled(String provider) {
            }

            @Override
            public final void onProviderEnabled(String provider) {
            }

            @Override
            public final void onStatusChanged(String provider, int status, Bundle extras) {
            }
        });
    }
}
