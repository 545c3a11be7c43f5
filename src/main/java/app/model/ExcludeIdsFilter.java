package app.model;

import java.util.Collection;

/**
 * Keeps an item only when the id that the selector reads from it is not among the known ids.
 */
final class ExcludeIdsFilter implements Func1 {
    private final Collection knownIds;
    private final Func1 selector;

    public ExcludeIdsFilter(Collection knownIds, Func1 selector) {
        this.knownIds = knownIds;
        this.selector = selector;
    }

    @Override
    public final Object call(Object item) {
        return !knownIds.contains(selector.call(item));
    }
}
