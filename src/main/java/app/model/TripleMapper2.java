/*
 * Stateless Mapper5 singleton that casts its five arguments to UserProfile, ResultHolder,
 * UserProfile, Conversation and Pair3 and returns ConversationItemView2.access$9000 of them.
 */
package app.model;

final class TripleMapper2 implements Mapper5 {
    public static final TripleMapper2 INSTANCE = new TripleMapper2();

    public TripleMapper2() {
    }

    @Override public final Object call(Object profile, Object holder1, Object otherProfile, Object conv1, Object info) {
        return ConversationItemView2.access$9000((UserProfile) profile, (ResultHolder) holder1, (UserProfile) otherProfile, (Conversation) conv1, (Pair3) info);
    }
}
