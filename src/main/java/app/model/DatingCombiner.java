package app.model;

import rx.functions.Func3;

/**
 * The match list's dating row: the current user, the latest dating count and the stored count.
 */
final class DatingCombiner implements Func3 {
    public static final DatingCombiner INSTANCE = new DatingCombiner();

    @Override
    public final Object call(Object self, Object count, Object stored) {
        return new Triple<>(self, count, stored);
    }
}
