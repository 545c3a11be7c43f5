/*
 * ResultCallable4 that captures a SessionStore and a long time and returns
 * SessionStore.access$10800 of them when called.
 */
package app.model;

final class PrefetchCall implements ResultCallable4 {

    private final SessionStore store;

    private final long time;

    public PrefetchCall(SessionStore store, long time) {
        this.store = store;
        this.time = time;
    }

    @Override
    public final Object call() {
        return SessionStore.access$10800(store, time);
    }
}
