package app.model;

final class PurchaseResponseHandler implements Func1 {
    private final SubscriptionManager manager;

    public PurchaseResponseHandler(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return SubscriptionManager.handlePurchaseResponse(this.manager, (ApiResponse) response);
    }
}
