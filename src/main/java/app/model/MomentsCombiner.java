package app.model;


/**
 * Joins new matches and the moments badge.
 */
public final class MomentsCombiner implements Func2 {
    public static final MomentsCombiner INSTANCE = new MomentsCombiner();

    @Override
    public final Object call(Object newMatches, Object moments) {
        return new Pair3<>(newMatches, moments);
    }
}
