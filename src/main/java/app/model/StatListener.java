package app.model;

/**
 * Where the statistics take the device's location from.
 */
public interface StatListener {

    GeoLocation getLastLocation();
}
