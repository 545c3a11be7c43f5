package app.model;

/**
 * The places the user searched or was located at, kept on disk and loaded anew from the app's
 * servers; the filter and the location history screens read it under their own names.
 */
public final class LocationHistory {

    public final CachedResource<ItemList2> cachedLocations;
    public final CachedResource<ItemList2> cachedResource;

    public LocationHistory(UserSession session) {
        cachedLocations = new CachedResource<>(session, "location_history",
                new PersistentFileStore<ItemList2>("location_history_" + session.userId, 30, ItemList2.protoSchema),
                new dWE<dWe<ItemList2>>() {
                    @Override
                    public dWe<ItemList2> call() {
                        return UserSession.send("GET", "location-history", null, ItemList2.jsonSchema);
                    }
                });
        cachedResource = cachedLocations;
    }
}
