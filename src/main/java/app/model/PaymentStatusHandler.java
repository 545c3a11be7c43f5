package app.model;

final class PaymentStatusHandler implements Func1 {
    private final SubscriptionManager manager;

    public PaymentStatusHandler(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return SubscriptionManager.handlePaymentStatus(this.manager, (ApiResponse) response);
    }
}
