package app.model;

/**
 * The combiners of the navigation match list's streams.
 */
public final class MatchCombiners {

    private MatchCombiners() {
    }

    /** The unread count and the match list, handed on together as one pair. */
    public static Combiner<Integer, ResultHolder<Conversation>, Pair3<Integer, ResultHolder<Conversation>>> unreadWithMatches() {
        return new Combiner<Integer, ResultHolder<Conversation>, Pair3<Integer, ResultHolder<Conversation>>>() {
            @Override
            public Pair3<Integer, ResultHolder<Conversation>> call(Integer unread, ResultHolder<Conversation> matches) {
                return Pair3.create(unread, matches);
            }
        };
    }
}
