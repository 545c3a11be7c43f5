package app.model;

final class PaymentStatusRequestFactory implements ResultCallable4<okhttp3.Request> {
    private final String orderId;

    public PaymentStatusRequestFactory(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public final okhttp3.Request call() {
        return SubscriptionManager.buildPaymentStatusRequest(this.orderId);
    }
}
