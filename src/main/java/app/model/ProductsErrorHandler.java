package app.model;

/** A failed products request falls back to the products cached on the device. */
final class ProductsErrorHandler implements Action1 {
    private final SubscriptionManager manager;

    public ProductsErrorHandler(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object error) {
        SubscriptionManager.loadCachedProducts(this.manager, (Throwable) error);
    }
}
