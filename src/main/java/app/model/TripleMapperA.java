/*
 * Stateless Mapper3 singleton: casts to UserProfile, LikesStore.Summary and CountInfo and returns
 * ConversationItemView2.access$22900 of the three.
 */
package app.model;

final class TripleMapperA implements Mapper3 {
    public static final TripleMapperA INSTANCE = new TripleMapperA();

    public TripleMapperA() {
    }

    @Override public final Object call(Object profile, Object snapshot, Object limit) {
        return ConversationItemView2.access$22900((UserProfile) profile, (LikesStore.Summary) snapshot, (CountInfo) limit);
    }
}
