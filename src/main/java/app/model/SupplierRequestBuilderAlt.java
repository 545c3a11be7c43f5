package app.model;

final class SupplierRequestBuilderAlt implements ResultCallable4 {
    private final HttpRequest2.RequestBuilder requestBuilder;
    private final GrantType grantType;
    private final RequestBody requestBody;

    public SupplierRequestBuilderAlt(HttpRequest2.RequestBuilder requestBuilder, GrantType grantType, RequestBody requestBody) {
        this.requestBuilder = requestBuilder;
        this.grantType = grantType;
        this.requestBody = requestBody;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$25900(this.requestBuilder, this.grantType, this.requestBody);
    }
}
