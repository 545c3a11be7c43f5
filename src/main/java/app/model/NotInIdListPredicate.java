/*
 * Keeps a UserProfile7 only if its id is absent from the list; replaceFrom uses it to skip gifts
 * already held.
 */
package app.model;

import java.util.List;

final class NotInIdListPredicate implements Func1 {
    private final List excludedIds;

    public NotInIdListPredicate(List list) {
        this.excludedIds = list;
    }

    @Override
    public final Object call(Object o) {
        return !this.excludedIds.contains(((UserProfile7) o).id);
    }
}
