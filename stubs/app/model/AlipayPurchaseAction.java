package app.model;

import com.p1.mobile.android.app.Act;

import rx.Observable;

/**
 * Pays a record through Alipay, for orders and for contracts alike. The Alipay payment SDK is not
 * part of this build, so this stand-in never takes a payment: every purchase answers false
 * (unpaid), and the callback of a contract purchase is not run.
 */
final class AlipayPurchaseAction implements PurchaseAction, PurchaseActionWithCallback {

    private final Act activity;

    public AlipayPurchaseAction(Act activity) {
        this.activity = activity;
    }

    @Override
    public final Observable<Boolean> purchase(PurchaseRecord purchaseRecord) {
        return Observable.just(Boolean.FALSE);
    }

    @Override
    public final Observable<Boolean> purchaseWith(PurchaseRecord purchaseRecord, VoidCallback2 callback) {
        return Observable.just(Boolean.FALSE);
    }
}
