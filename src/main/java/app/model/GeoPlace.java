/*
 * Base for a resolved location: the coordinates are fixed at construction, while subclasses supply
 * the address and city text.
 */
package app.model;

public abstract class GeoPlace extends GeoAddress {
    public final double latitude;
    public final double longitude;

    public GeoPlace(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public abstract String getAddress();

    public abstract String getCity();
}
