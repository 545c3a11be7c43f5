package app.model;

import java.util.List;

/**
 * Loads the live room's beauty filters through the session's filter repository.
 */
public final class FilterLoader {

    /** Starts a fresh load of the filter list. */
    public static void prepare() {
        PutongApp.data.filterRepository.cache.refresh();
    }

    /** Emits once the filters are loaded, after adding them to into. */
    public static dWe<List<Object>> load(final List<Object> into) {
        return dWe.of(PutongApp.data.filterRepository.cache.subject.take(1).map(new rx.functions.Func1<List<Object>, List<Object>>() {
            @Override
            public List<Object> call(List<Object> filters) {
                into.addAll(filters);
                return into;
            }
        }));
    }

    /** The session's name for prepare. */
    public final void preload() {
        prepare();
    }
}
