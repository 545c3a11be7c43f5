/*
 * Stateless Func1 singleton that returns RelationStatus.copyStatus applied to the given
 * RelationStatus.
 */
package app.model;

final class RelationStatusCopier implements Func1 {
    public static final RelationStatusCopier INSTANCE = new RelationStatusCopier();

    public RelationStatusCopier() {}

    @Override
    public final Object call(Object obj) {
        return RelationStatus.copyStatus((RelationStatus) obj);
    }
}
