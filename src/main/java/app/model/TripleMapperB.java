/*
 * Stateless Mapper3 singleton: casts to UserProfile, LikesStore.Summary and CountInfo and returns
 * ConversationItemView2.access$22600 of the three.
 */
package app.model;

final class TripleMapperB implements Mapper3 {
    public static final TripleMapperB INSTANCE = new TripleMapperB();

    public TripleMapperB() {
    }

    @Override public final Object call(Object profile, Object snapshot, Object limit) {
        return ConversationItemView2.access$22600((UserProfile) profile, (LikesStore.Summary) snapshot, (CountInfo) limit);
    }
}
