package app.model;

/**
 * Stateless `Func1` singleton that passes a `RankLevel` to `Conversation.fromRankLevel`.
 */
final class RankLevelMapper implements Func1 {
    public static final RankLevelMapper INSTANCE = new RankLevelMapper();

    public RankLevelMapper() {}

    @Override
    public final Object call(Object obj) {
        return Conversation.fromRankLevel((RankLevel) obj);
    }
}
