/*
 * Completion handler for the fused update request made in LocationTracker.doRefresh: if no fix has
 * arrived by then, it registers a platform LocationManager listener on the tracker's looper as a
 * fallback.
 */
package app.model;

import android.location.Criteria;
import android.location.LocationManager;

final class LocationCompleteListener implements OnTaskCompleteListener {
    private final LocationTracker locationTracker;

    public LocationCompleteListener(LocationTracker tracker) {
        locationTracker = tracker;
    }

    @Override
    public void onComplete(Task task) {
        try {
            // Fall back to the platform location manager while no location has arrived
            if (locationTracker.lastLocation == null) {
                // Created once and stored on the tracker, so later refreshes reuse the same
                // listener and stop can unregister it.
                if (locationTracker.locationListener == null) {
                    locationTracker.locationListener = new ProviderListener(locationTracker);
                }

                LocationManager locationManager = (LocationManager) AppContext2.application.getSystemService("location");
                // Only enabled providers are considered; with none enabled, getBestProvider
                // returns null and no fallback is registered.
                String bestProvider = locationManager.getBestProvider(new Criteria(), true);
                if (bestProvider != null) {
                    // Updates arrive at least 5000 ms and 10 m apart, delivered on the tracker's
                    // background looper.
                    locationManager.requestLocationUpdates(bestProvider, 5000L, 10.0F, locationTracker.locationListener, locationTracker.looper);
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a SecurityException when location permission is missing, is
            // reported here instead of being thrown.
            AppContext2.errorReporter.report(e);
        }

    }
}
