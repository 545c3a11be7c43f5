package app.model;

final class PurchasePostRequestFactory implements ResultCallable4<okhttp3.Request> {
    private final String purchaseData;
    private final okhttp3.RequestBody body;

    public PurchasePostRequestFactory(String purchaseData, okhttp3.RequestBody body) {
        this.purchaseData = purchaseData;
        this.body = body;
    }

    @Override
    public final okhttp3.Request call() {
        return SubscriptionManager.buildPurchaseRequest(this.purchaseData, this.body);
    }
}
