/*
 * Maps a server OrderResponse to a Boolean by passing it, with the stored product id, to
 * PurchaseManager.consumeQueuedPurchases, which also consumes the confirmed orders.
 */
package app.model;

final class RestoreVerifyContinuation implements Func1
{
    private final PurchaseManager manager;
    private final String productId;

    public RestoreVerifyContinuation(final PurchaseManager manager, final String productId) {
        super();
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Object call(final Object o) {
        return this.manager.consumeQueuedPurchases(this.productId, (OrderResponse)o);
    }
}
