/*
 * Deferred call that runs the captured PlaceLookup's lookup for its stored coordinates and returns
 * the resulting Observable, so the lookup starts only when the lifecycle binding invokes it.
 */
package app.model;

final class PlaceLookupCallable implements ResultCallable4 {
    private final PlaceLookup placeLookup;
    private final double latitude;
    private final double longitude;

    public PlaceLookupCallable(PlaceLookup placeLookup, double latitude, double longitude) {
        this.placeLookup = placeLookup;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object call() {
        return placeLookup.lookup(latitude, longitude);
    }
}
