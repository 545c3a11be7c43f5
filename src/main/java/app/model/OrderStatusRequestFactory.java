package app.model;

final class OrderStatusRequestFactory implements ResultCallable4<okhttp3.Request> {
    private final String orderId;

    public OrderStatusRequestFactory(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public final okhttp3.Request call() {
        return SubscriptionManager.buildOrderStatusRequest(this.orderId);
    }
}
