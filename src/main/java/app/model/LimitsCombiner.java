package app.model;


/**
 * Joins new matches and the limits.
 */
public final class LimitsCombiner implements Func2 {
    public static final LimitsCombiner INSTANCE = new LimitsCombiner();

    @Override
    public final Object call(Object newMatches, Object limits) {
        return new Pair3<>(newMatches, limits);
    }
}
