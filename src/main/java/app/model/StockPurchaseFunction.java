/*
 * Func1 that handles a subscription purchase result by order status: stock starts a restore,
 * purchased reports the transaction to payPath and returns that Observable directly with no
 * consume step, and any other status emits false.
 */
package app.model;

import rx.Observable;

final class StockPurchaseFunction implements Func1
{
    private final PurchaseManager manager;
    private final String productId;

    public StockPurchaseFunction(final PurchaseManager manager, final String productId) {
        super();
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Object call(final Object o) {
        final PaymentOrder paymentOrder = (PaymentOrder)o;
        if (paymentOrder.orderStatus == OrderStatus.stock) {
            return this.manager.restorePurchases(this.productId);
        }
        if (paymentOrder.orderStatus == OrderStatus.purchased) {
            final AffiliateTransactions transactions = AffiliateTransactions.createEmpty();
            transactions.affiliateTransactions.add(paymentOrder.affiliateTransaction);
            return PutongApp.storageKey.sendPurchase(transactions, PurchaseManager.payPath);
        }
        return Observable.just(false);
    }
}
