package app.model;

import java.util.List;
import rx.functions.Func1;

/**
 * Rx filter that passes a UserProfile7 event only when its id is absent from the excluded-id list
 * given at construction.
 */
final class ExcludeSquareIdFilter implements Func1 {
    private final List excludedIds;

    @Override
    public final Object call(Object event) {
        return Boolean.valueOf(!this.excludedIds.contains(((UserProfile7) event).id));
    }

    public ExcludeSquareIdFilter(List excludedIds) {
        this.excludedIds = excludedIds;
    }
}
