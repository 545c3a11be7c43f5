/*
 * Func1 that ignores its input and starts a fresh in-app buy of the stored product through the
 * PurchaseManager, returning that call's Observable.
 */
package app.model;

final class BuyInAppContinuation implements Func1
{
    private final PurchaseManager manager;
    private final String productId;

    public BuyInAppContinuation(final PurchaseManager manager, final String productId) {
        super();
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Object call(final Object o) {
        return this.manager.buyInAppProduct(this.productId);
    }
}
