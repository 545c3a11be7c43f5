package app.model;

/**
 * Stateless `Func1` singleton that maps a `RankLevel` to its stored value.
 */
final class RankLevelMapper implements Func1 {
    public static final RankLevelMapper INSTANCE = new RankLevelMapper();

    public RankLevelMapper() {}

    @Override
    public final Object call(Object obj) {
        return ((RankLevel) obj).value;
    }
}
