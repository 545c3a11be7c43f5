package app.model;

import android.util.Pair;

/**
 * Shared instance that pairs its two arguments in order: first, then second.
 */
public final class PairCreator implements Func2<Object, Object, Object> {

    public static final PairCreator instance = new PairCreator(false);

    /**
     * Stateless combiner that puts two values into a Pair3, keeping argument order.
     */
    public static final PairCreator INSTANCE = new PairCreator(true);

    private final boolean valuePair;

    private PairCreator(boolean valuePair) {
        this.valuePair = valuePair;
    }

    // Func2

    @Override
    public final Object call(final Object o1, final Object o2) {
        if (valuePair) {
            return new Pair3<>(o1, o2);
        }
        return new Pair<>(o1, o2);
    }

}
