/*
 * Stateless mapper returning CreditScoreApi.mapBundleC for each input after casting it to
 * SyncBundle.
 */
package app.model;

final class ItemMapperBTask implements Func1 {
    public static final ItemMapperBTask INSTANCE = new ItemMapperBTask();

    public ItemMapperBTask() {}

    @Override
    public final Object call(Object o) {
        return CreditScoreApi.mapBundleC((SyncBundle) o);
    }
}
