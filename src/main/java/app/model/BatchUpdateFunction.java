/*
 * Func1 that pairs a fixed SessionStore and list with each input, cast to SyncBundle, and returns
 * what SessionStore.access$31900 produces for them.
 */
package app.model;

import java.util.List;

final class BatchUpdateFunction implements Func1 {

    private final SessionStore store;

    private final List items;

    public BatchUpdateFunction(SessionStore store, List items) {
        this.store = store;
        this.items = items;
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$31900(store, items, (SyncBundle) obj);
    }
}
