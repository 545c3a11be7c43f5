/*
 * Callable that reverse-geocodes its stored coordinates with the lookup's Geocoder.
 */
package app.model;

import java.io.IOException;
import java.util.concurrent.Callable;

final class GeocodeCallable implements Callable {
    private final GeocoderPlaceLookup geocoderPlaceLookup;
    private final double latitude;
    private final double longitude;

    public GeocodeCallable(GeocoderPlaceLookup geocoderPlaceLookup, double latitude, double longitude) {
        this.geocoderPlaceLookup = geocoderPlaceLookup;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object call() throws IOException {
        // Asks for at most one result, so the list holds zero or one address; an IOException
        // propagates out of call to whoever runs it.
        return geocoderPlaceLookup.geocoder.getFromLocation(latitude, longitude, 1);
    }
}
