/*
 * ResultCallable4 that captures a SessionStore, a name, a long ttl and a PlaceState, then on call
 * returns SessionStore.access$22600 of all four in constructor order.
 */
package app.model;

final class UpdateWithTtlCall implements ResultCallable4 {

    private final SessionStore store;

    private final String name;

    private final long ttl;

    private final PlaceState policy;

    public UpdateWithTtlCall(SessionStore store, String name, long ttl, PlaceState policy) {
        this.store = store;
        this.name = name;
        this.ttl = ttl;
        this.policy = policy;
    }

    @Override
    public final Object call() {
        return SessionStore.access$22600(store, name, ttl, policy);
    }
}
