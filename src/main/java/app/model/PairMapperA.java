/*
 * Stateless Mapper2 singleton: casts to UserProfile and MatchSummary and returns
 * ConversationItemView2.access$20000 of them.
 */
package app.model;

final class PairMapperA implements Mapper2 {
    public static final PairMapperA INSTANCE = new PairMapperA();

    public PairMapperA() {
    }

    @Override public final Object call(Object profile, Object matchSummary) {
        return ConversationItemView2.access$20000((UserProfile) profile, (MatchSummary) matchSummary);
    }
}
