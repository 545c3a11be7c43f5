/*
 * Stateless mapper returning CreditScoreApi.mapBundleA for each input after casting it to
 * SyncBundle.
 */
package app.model;

final class ItemMapperTask implements Func1 {
    public static final ItemMapperTask INSTANCE = new ItemMapperTask();

    public ItemMapperTask() {}

    @Override
    public final Object call(Object o) {
        return CreditScoreApi.mapBundleA((SyncBundle) o);
    }
}
