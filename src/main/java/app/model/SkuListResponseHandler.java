package app.model;

final class SkuListResponseHandler implements Func1 {
    private final SubscriptionManager manager;

    public SkuListResponseHandler(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object response) {
        return SubscriptionManager.handleSkuList(this.manager, (ApiResponse) response);
    }
}
