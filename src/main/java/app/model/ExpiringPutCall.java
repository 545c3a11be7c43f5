/*
 * ResultCallable4 that captures a SessionStore, a name and a long ttl and, when called, returns
 * SessionStore.access$11500 applied to all three in that order.
 */
package app.model;

final class ExpiringPutCall implements ResultCallable4 {

    private final SessionStore store;

    private final String name;

    private final long ttl;

    public ExpiringPutCall(SessionStore store, String name, long ttl) {
        this.store = store;
        this.name = name;
        this.ttl = ttl;
    }

    @Override
    public final Object call() {
        return SessionStore.access$11500(store, name, ttl);
    }
}
