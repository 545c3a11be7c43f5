package app.model;

/**
 * Handles the result of an in-app purchase flow: the order the flow hands back goes to the
 * purchase manager, which restores, reports and consumes it as its status says.
 */
final class PurchaseResultCallback implements Func1
{
    private final PurchaseManager manager;
    private final String productId;

    public PurchaseResultCallback(final PurchaseManager manager, final String productId) {
        super();
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Object call(final Object o) {
        return PurchaseManager.onInAppPurchaseResult(this.manager, this.productId, (PaymentOrder)o);
    }
}
