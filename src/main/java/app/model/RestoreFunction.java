/*
 * Func1 in the restore chain: it sends the inventory's transactions to restorePath, passes the
 * server reply through ObserveOnIoMapper.instance, and maps each OrderResponse with
 * RestoreVerifyContinuation, so the emitted value is the Boolean from consumeQueuedPurchases.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class RestoreFunction implements Func1
{
    private final PurchaseManager manager;
    private final String productId;

    public RestoreFunction(final PurchaseManager manager, final String productId) {
        super();
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Object call(final Object o) {
        // The input must be the AffiliateTransactions that queryInventory produced.
        final Observable<OrderResponse> restore = PutongApp.storageKey.sendRestore((AffiliateTransactions) o, PurchaseManager.restorePath);
        final Observable scheduled = ObserveOnIoMapper.instance.call(restore);
        final RestoreVerifyContinuation verify = new RestoreVerifyContinuation(this.manager, this.productId);
        final OnSubscribeMap map = new OnSubscribeMap<>(scheduled, verify);
        return Observable.unsafeCreate(map);
    }
}
