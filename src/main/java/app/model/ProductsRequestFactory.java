package app.model;

final class ProductsRequestFactory implements ResultCallable4<okhttp3.Request> {
    private final String url;

    public ProductsRequestFactory(String url) {
        this.url = url;
    }

    @Override
    public final okhttp3.Request call() {
        return SubscriptionManager.buildGetRequest(this.url);
    }
}
