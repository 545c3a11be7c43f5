package app.model;

/**
 * Forwards each emitted Long to the per-tick reload under the fixed purchaseType.
 */
final class LongConsumer2 implements Action1 {
    private final PickCardFactory.PurchaseType purchaseType;

    public LongConsumer2(PickCardFactory.PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
    }

    @Override
    public final void call(Object timestamp) {
        PrivilegeManager.access$11500(this.purchaseType, (Long) timestamp);
    }
}
