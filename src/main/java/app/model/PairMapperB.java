/*
 * Stateless Mapper2 singleton: casts to UserProfile and MatchSummary and returns
 * ConversationItemView2.access$20100 of them.
 */
package app.model;

final class PairMapperB implements Mapper2 {
    public static final PairMapperB INSTANCE = new PairMapperB();

    public PairMapperB() {
    }

    @Override public final Object call(Object left, Object right) {
        return ConversationItemView2.access$20100((UserProfile) left, (MatchSummary) right);
    }
}
