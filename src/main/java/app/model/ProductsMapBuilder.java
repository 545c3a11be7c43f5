package app.model;

final class ProductsMapBuilder implements Func1 {
    private final SubscriptionManager manager;

    public ProductsMapBuilder(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return SubscriptionManager.buildProductMap(this.manager, (ApiResponse) response);
    }
}
