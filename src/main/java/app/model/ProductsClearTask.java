package app.model;

final class ProductsClearTask implements Runnable {
    private final SubscriptionManager manager;

    public ProductsClearTask(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        SubscriptionManager.clearProducts(this.manager);
    }
}
