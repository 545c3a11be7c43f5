package app.model;

/**
 * What the settings' city lookup hands back for a location: the city it lies in. GeoPlace, the
 * geocoder's result, is one.
 */
public abstract class GeoAddress {

    /** The city's name; empty or null when the geocoder found none. */
    public abstract String getCity();
}
