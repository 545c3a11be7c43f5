package app.model;

/**
 * Turns a load of matches into the pair the match header shows from: the matches loaded, and the
 * total the server counts (at least the loaded ones).
 */
public final class MatchStateFunc implements dWL<ResultHolder<Conversation>, Pair3<Integer, Integer>> {
    public static final MatchStateFunc INSTANCE = new MatchStateFunc();

    private MatchStateFunc() {
    }

    @Override
    public final Pair3<Integer, Integer> ˋᶥ(ResultHolder<Conversation> result) {
        int loaded = result.items == null ? 0 : result.items.size();
        int total = result.meta == null ? loaded : Math.max(loaded, result.meta.total);
        return new Pair3<>(loaded, total);
    }
}
