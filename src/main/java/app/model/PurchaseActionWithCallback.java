/*
 * Purchase contract that also takes a VoidCallback2; the result is an Observable of Boolean.
 */
package app.model;

import rx.Observable;

public abstract interface PurchaseActionWithCallback {
    abstract Observable<Boolean> purchaseWith(PurchaseRecord purchaseRecord, VoidCallback2 callback);
}
