package app.model;

final class ProductsResponseHandler implements Func1 {
    private final SubscriptionManager manager;

    public ProductsResponseHandler(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return SubscriptionManager.handleProductsResponse(this.manager, (ApiResponse) response);
    }
}
