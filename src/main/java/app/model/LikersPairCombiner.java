package app.model;

/**
 * Pairs the current user with the latest like counts, as LikersBindAction reads them.
 */
final class LikersPairCombiner implements Func2 {
    public static final LikersPairCombiner INSTANCE = new LikersPairCombiner();

    @Override
    public final Object call(Object user, Object counts) {
        return new Pair3<>(user, counts);
    }
}
