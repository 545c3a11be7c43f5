/*
 * ResultCallable4 that captures a SessionStore and a name and returns SessionStore.access$14700 of
 * them when call runs.
 */
package app.model;

final class RemoveByKeyCall implements ResultCallable4 {

    private final SessionStore store;

    private final String name;

    public RemoveByKeyCall(SessionStore store, String name) {
        this.store = store;
        this.name = name;
    }

    @Override
    public final Object call() {
        return SessionStore.access$14700(store, name);
    }
}
