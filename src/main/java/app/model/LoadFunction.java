/*
 * Func1 that casts each input to SyncBundle and returns SubscriptionManager.access$21200 applied
 * to the bound SubscriptionManager and that bundle.
 */
package app.model;

final class LoadFunction implements Func1 {

    private final SubscriptionManager registry;

    public LoadFunction(SubscriptionManager registry) {
        this.registry = registry;
    }

    @Override
    public final Object call(Object obj) {
        return SubscriptionManager.access$21200(registry, (SyncBundle) obj);
    }
}
