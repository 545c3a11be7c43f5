package app.model;

import com.p1.mobile.android.app.Act;

import rx.Observable;

/**
 * The boost purchase started from the boost dialog. The order goes to the session, which has no
 * payment server, so the purchase fails and PaymentDialogController reports it unpaid.
 */
final class BoostPurchaseContext implements PurchaseActionWithCallback {
    private final Act act;

    public BoostPurchaseContext(final Act act) {
        this.act = act;
    }

    @Override
    public final Observable<Boolean> purchaseWith(final PurchaseRecord purchaseRecord, final VoidCallback2 callback) {
        return UserSession.noServer("boost purchase " + purchaseRecord.itemId);
    }
}
