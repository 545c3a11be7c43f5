package app.model;

import java.util.List;

/**
 * Keeps a UserProfile7 only when its id is not in excludedIds.
 */
final class ExcludeSquareIdFilter implements MapFunc {
    private final List excludedIds;

    @Override
    public final Object call(Object event) {
        return Boolean.valueOf(!this.excludedIds.contains(((UserProfile7) event).id));
    }

    public ExcludeSquareIdFilter(List excludedIds) {
        this.excludedIds = excludedIds;
    }
}
