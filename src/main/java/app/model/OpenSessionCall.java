/*
 * ResultCallable4 that captures a SessionStore and a name and returns SessionStore.access$12900 of
 * them when call runs.
 */
package app.model;

final class OpenSessionCall implements ResultCallable4 {

    private final SessionStore store;

    private final String name;

    public OpenSessionCall(SessionStore store, String name) {
        this.store = store;
        this.name = name;
    }

    @Override
    public final Object call() {
        return SessionStore.access$12900(store, name);
    }
}
