/*
 * Callable that, when called, queries the billing inventory for the given product through the
 * PurchaseManager; restorePurchases wraps it with Observable.fromCallable, so the query runs only
 * on subscription.
 */
package app.model;

import java.util.concurrent.Callable;

final class InventoryCallable implements Callable
{
    private final PurchaseManager manager;
    private final String productId;

    public InventoryCallable(final PurchaseManager manager, final String productId) {
        super();
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Object call() {
        return this.manager.queryInventory(this.productId);
    }
}
