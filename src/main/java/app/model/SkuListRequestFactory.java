package app.model;

final class SkuListRequestFactory implements ResultCallable4<okhttp3.Request> {
    private final SubscriptionManager manager;
    private final java.util.List skuIds;

    public SkuListRequestFactory(SubscriptionManager manager, java.util.List skuIds) {
        this.manager = manager;
        this.skuIds = skuIds;
    }

    @Override
    public final okhttp3.Request call() {
        return SubscriptionManager.buildSkuListRequest(this.manager, this.skuIds);
    }
}
