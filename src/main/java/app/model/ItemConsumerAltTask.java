/*
 * Stateless consumer that casts each argument to SyncBundle and passes it to
 * CreditScoreApi.sendSync.
 */
package app.model;

final class ItemConsumerAltTask implements Action1 {
    public static final ItemConsumerAltTask INSTANCE = new ItemConsumerAltTask();

    public ItemConsumerAltTask() {}

    @Override
    public final void call(Object o) {
        CreditScoreApi.sendSync((SyncBundle) o);
    }
}
