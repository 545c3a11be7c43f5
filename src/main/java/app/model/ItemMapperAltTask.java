/*
 * Stateless mapper returning CreditScoreApi.mapBundleB of each input cast to SyncBundle; one
 * INSTANCE can be shared.
 */
package app.model;

final class ItemMapperAltTask implements Func1 {
    public static final ItemMapperAltTask INSTANCE = new ItemMapperAltTask();

    public ItemMapperAltTask() {}

    @Override
    public final Object call(Object o) {
        return CreditScoreApi.mapBundleB((SyncBundle) o);
    }
}
