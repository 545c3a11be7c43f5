package app.model;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * The device's position for sign-up and the home title: the freshest fix the location providers
 * hold, kept until the next init. Without the location permission there is no fix (null).
 */
public final class LocationHelper {

    private static final LocationHelper instance = new LocationHelper();

    private static volatile WgsPoint lastFix;

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /** Reads the providers' freshest fix again. */
    public static void init() {
        lastFix = readLastKnown();
    }

    public static void prepare() {
        init();
    }

    /** The fix read by the last init, or a fresh read when none was made. */
    public static Coordinate locationOf(Activity activity) {
        WgsPoint fix = lastFix;
        return fix != null ? fix : readLastKnown();
    }

    public static Coordinate getLocation(Activity activity) {
        return locationOf(activity);
    }

    public final Coordinate locate(Activity activity) {
        init();
        return lastFix;
    }

    /** Asks the network provider for one new fix; it replaces the kept one when it comes. */
    public static void requestLocation(Activity activity) {
        if (activity == null || !PermissionHelper.requestLocation(activity, 0)) {
            return;
        }
        LocationManager manager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        try {
            manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new FixListener(), Looper.getMainLooper());
        } catch (SecurityException e) {
            // The permission was taken back meanwhile: no new fix.
        }
    }

    /** Whether the two points are one place (Coordinate compares to six decimals). */
    public static Boolean isSame(Coordinate a, Coordinate b) {
        return a == null ? b == null : a.equals(b);
    }

    private static WgsPoint readLastKnown() {
        Location best = BaseApi.lastKnownLocation();
        return best == null ? null : new WgsPoint(best.getLatitude(), best.getLongitude());
    }

    private static final class FixListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            lastFix = new WgsPoint(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
