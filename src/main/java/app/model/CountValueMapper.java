package app.model;

import rx.functions.Func1;

/**
 * The match list's dating row: reads a count from the counter store, a missing one as 0.
 */
final class CountValueMapper implements Func1 {
    public static final CountValueMapper INSTANCE = new CountValueMapper();

    @Override
    public final Object call(Object count) {
        return count == null ? Integer.valueOf(0) : (Integer) count;
    }
}
