/*
 * Stateless Func1 singleton that returns Conversation.fromRelationStatus applied to a
 * RelationStatus.
 */
package app.model;

final class RelationStatusMapper implements Func1 {
    public static final RelationStatusMapper INSTANCE = new RelationStatusMapper();

    public RelationStatusMapper() {}

    @Override
    public final Object call(Object obj) {
        return Conversation.fromRelationStatus((RelationStatus) obj);
    }
}
