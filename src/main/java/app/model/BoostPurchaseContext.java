package app.model;

import com.p1.mobile.android.app.Act;

import rx.Observable;

/**
 * The boost purchase started from the boost dialog. The order goes to the store's billing, a
 * stand-in that answers unpaid, so the purchase ends unpaid.
 */
final class BoostPurchaseContext implements PurchaseActionWithCallback {
    private final Act act;

    public BoostPurchaseContext(final Act act) {
        this.act = act;
    }

    @Override
    public final Observable<Boolean> purchaseWith(final PurchaseRecord purchaseRecord, final VoidCallback2 callback) {
        // the store's billing is a stand-in that answers unpaid: nothing is bought
        callback.call();
        return Observable.just(Boolean.FALSE);
    }
}
