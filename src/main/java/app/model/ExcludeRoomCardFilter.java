package app.model;

import java.util.List;
import rx.functions.Func1;

/**
 * Rx filter that drops any Collection2 event whose id appears in the excluded list; every other
 * event passes.
 */
final class ExcludeRoomCardFilter implements Func1 {
    private final List excludedIds;

    @Override
    public final Object call(Object event) {
        return Boolean.valueOf(!this.excludedIds.contains(((Collection2) event).id));
    }

    public ExcludeRoomCardFilter(List excludedIds) {
        this.excludedIds = excludedIds;
    }

}
