package app.model;

/**
 * Pairs the current user with the latest like counts, as LikersBindAction reads them. The third
 * input only makes a change of the card counters emit again; its value is not kept.
 */
final class LikersCombiner implements Func3 {
    public static final LikersCombiner INSTANCE = new LikersCombiner();

    @Override
    public final Object call(Object user, Object counts, Object change) {
        return new Pair3<>(user, counts);
    }
}
