/*
 * Keeps a LiveRoom only if its id is absent from the list; mergeFrom uses it to skip rooms already
 * held.
 */
package app.model;

import java.util.List;

final class NotInListPredicate implements Func1 {
    private final List excludedIds;

    public NotInListPredicate(List list) {
        this.excludedIds = list;
    }

    @Override
    public final Object call(Object o) {
        return !this.excludedIds.contains(((LiveRoom) o).id);
    }
}
