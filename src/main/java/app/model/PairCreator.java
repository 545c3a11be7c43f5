package app.model;

import android.util.Pair;

/**
 * Shared instance that pairs its two arguments in order: first, then second.
 */
public final class PairCreator implements Func2<Object, Object, Pair<Object, Object>> {

    public static final PairCreator instance = new PairCreator();

    // Func2

    @Override
    public final Pair<Object, Object> call(final Object o1, final Object o2) {
        return new Pair<>(o1, o2);
    }

}
