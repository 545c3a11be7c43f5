/*
 * Platform LocationListener used as LocationTracker's fallback. Each new location is stored as the
 * tracker's last fix and posted to the UI thread as a LocationTask2, the same way the fused
 * callback does; provider and status changes are ignored.
 */
package app.model;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class ProviderListener implements LocationListener {
    private final LocationTracker locationTracker;

    ProviderListener(LocationTracker tracker) {
        this.locationTracker = tracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.locationTracker.lastLocation = location;
        UiHandler.runOnUiThread(new LocationTask2(this.locationTracker, location, true));
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
