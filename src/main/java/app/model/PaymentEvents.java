package app.model;

import rx.Observable;

/**
 * The purchases that complete: each order the payment results report as purchased, with the
 * purchase type that PurchaseLauncher started last.
 */
public final class PaymentEvents {

    /** A completed purchase of a type. */
    public static final class PurchaseEvent {
        public final PickCardFactory.PurchaseType type;

        public PurchaseEvent(PickCardFactory.PurchaseType type) {
            this.type = type;
        }
    }

    /** The type of the purchase started last (PurchaseLauncher.start). */
    static volatile PickCardFactory.PurchaseType pending;

    private PaymentEvents() {
    }

    public static Observable<PurchaseEvent> purchases() {
        return Observable.defer(() -> PutongApp.paymentHub.purchaseSubject)
                .filter(order -> order.orderStatus == OrderStatus.purchased && pending != null)
                .map(order -> new PurchaseEvent(pending));
    }
}
