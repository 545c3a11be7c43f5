/*
 * Func1 that onInAppPurchaseResult runs after a true restore: it ignores the value and starts a
 * new in-app buy of the stored product.
 */
package app.model;

final class PurchaseVerifyFunction implements Func1
{
    private final PurchaseManager manager;
    private final String productId;

    public PurchaseVerifyFunction(final PurchaseManager manager, final String productId) {
        super();
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Object call(final Object o) {
        return this.manager.buyInAppProduct(this.productId);
    }
}
