/*
 * Func1 that binds a SessionStore and a PlaceState; each input is cast to SyncBundle and handed
 * with both to SessionStore.access$22700, whose result is returned.
 */
package app.model;

final class ApplyTtlFunction implements Func1 {

    private final SessionStore store;

    private final PlaceState policy;

    public ApplyTtlFunction(SessionStore store, PlaceState policy) {
        this.store = store;
        this.policy = policy;
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$22700(store, policy, (SyncBundle) obj);
    }
}
