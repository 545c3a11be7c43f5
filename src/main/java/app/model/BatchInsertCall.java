/*
 * Deferred ResultCallable4 that captures a SessionStore, a name, an int limit and a list, and
 * passes all four to SessionStore.access$14200 only when call runs.
 */
package app.model;

import java.util.List;

final class BatchInsertCall implements ResultCallable4 {

    private final SessionStore store;

    private final String name;

    private final int limit;

    private final List items;

    public BatchInsertCall(SessionStore store, String name, int limit, List items) {
        this.store = store;
        this.name = name;
        this.limit = limit;
        this.items = items;
    }

    @Override
    public final Object call() {
        return SessionStore.access$14200(store, name, limit, items);
    }
}
