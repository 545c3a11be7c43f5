package app.model;

import com.p1.mobile.android.app.Act;

import rx.Observable;

/**
 * Pays a record through WeChat Pay, for orders and for contracts alike. A WeChat payment needs an
 * order that the app's servers sign, and they are not part of this build, so this stand-in never
 * takes a payment: every purchase answers false (unpaid), and the callback of a contract purchase
 * is not run.
 */
final class WeChatPurchaseAction implements PurchaseAction, PurchaseActionWithCallback {

    private final Act activity;

    public WeChatPurchaseAction(Act activity) {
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
