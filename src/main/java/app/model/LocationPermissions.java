package app.model;

import com.p1.mobile.android.app.Act;

public final class LocationPermissions {
    private static BooleanPreference alreadyRequested = new BooleanPreference("already_request_location_permission", false);

    public static boolean shouldRequestLocationPermission(Act act) {
        return false;
    }

    public static boolean hasLocationPermissions(Act act) {
        return PermissionChecker2.isGranted(act, "android.permission.ACCESS_FINE_LOCATION")
                && PermissionChecker2.isGranted(act, "android.permission.ACCESS_COARSE_LOCATION");
    }

    public static void markLocationPermissionRequested() {
        alreadyRequested.set(true);
    }
}
