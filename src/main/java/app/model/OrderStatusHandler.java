package app.model;

final class OrderStatusHandler implements Func1 {
    private final SubscriptionManager manager;

    public OrderStatusHandler(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return SubscriptionManager.handleOrderStatus(this.manager, (ApiResponse) response);
    }
}
