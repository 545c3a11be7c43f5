/*
 * Contract for starting a purchase from a record; the result is an Observable of Boolean.
 */
package app.model;

import rx.Observable;

public abstract interface PurchaseAction {
    abstract Observable<Boolean> purchase(PurchaseRecord purchaseRecord);
}
