package app.model;

import android.location.Location;

/**
 * Static helpers that turn a device location into the text the request reports carry.
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    /**
     * "latitude,longitude", the same form GeoUtils stores a location in; a null location gives "".
     */
    public static String formatLocation(Location location) {
        if (location == null) {
            return "";
        }
        return location.getLatitude() + "," + location.getLongitude();
    }
}
