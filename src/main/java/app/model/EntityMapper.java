/*
 * Stateless Func1 that casts each value to EffectItem and returns DataHub.access$33900 of it.
 */
package app.model;

final class EntityMapper implements Func1 {
    public static final EntityMapper INSTANCE = new EntityMapper();

    public EntityMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return DataHub.access$33900((EffectItem) obj);
    }
}
