/*
 * Static helpers for location access: checking both location permissions, checking whether a
 * provider is switched on, and recording in a boolean preference that the request was made.
 * shouldRequest, hasLocationPermission and markRequested delegate to the longer-named methods.
 */
package app.model;

import android.content.Context;
import android.location.LocationManager;

import com.p1.mobile.android.app.Act;

public final class LocationPermissions {
    /**
     * Stored under the key already_request_location_permission with a default of false;
     * markLocationPermissionRequested is what sets it.
     */
    private static BooleanPreference alreadyRequested = new BooleanPreference("already_request_location_permission", false);

    public static boolean shouldRequestLocationPermission(Act act) {
        // Answers false for any activity.
        return false;
    }

    public static boolean hasLocationPermissions(Act act) {
        // Both fine and coarse location must be granted; if either is missing the result is false.
        return PermissionChecker2.isGranted(act, "android.permission.ACCESS_FINE_LOCATION")
                && PermissionChecker2.isGranted(act, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public static void markLocationPermissionRequested() {
        alreadyRequested.set(true);
    }

    public static boolean shouldRequest(Act act) {
        return shouldRequestLocationPermission(act);
    }

    public static boolean hasLocationPermission(Act act) {
        return hasLocationPermissions(act);
    }

    public static void markRequested() {
        markLocationPermissionRequested();
    }

    /** Whether the device's location switch is on, through GPS or the network provider. */
    public static boolean isEnabled(Act act) {
        LocationManager manager = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as switched off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
