package app.model;

final class PurchaseDetailsFiller implements Action1 {
    private final SubscriptionManager manager;

    public PurchaseDetailsFiller(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object purchase) {
        SubscriptionManager.fillPurchaseDetail(this.manager, (Purchase) purchase);
    }
}
