/*
 * ResultCallable4 that captures a key and a list reference and passes them to
 * SessionStore.access$32900 when call runs; any changes made to that list before then are visible
 * at that point.
 */
package app.model;

import java.util.List;

final class SetBatchCall implements ResultCallable4 {

    private final String key;

    private final List items;

    public SetBatchCall(String key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object call() {
        return SessionStore.access$32900(key, items);
    }
}
