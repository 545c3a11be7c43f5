package app.model;

import okhttp3.RequestBody;

/**
 * Captures an OkHttp Request.Builder, a GrantType and a RequestBody, and hands all three to
 * SessionHolder2.access$25900 on each call(), returning its result. The builder is held by
 * reference, so changes made to it before call() are seen there.
 */
final class SupplierRequestBuilderAlt implements ResultCallable4 {
    private final okhttp3.Request.Builder requestBuilder;
    private final GrantType grantType;
    private final RequestBody requestBody;

    public SupplierRequestBuilderAlt(okhttp3.Request.Builder requestBuilder, GrantType grantType, RequestBody requestBody) {
        this.requestBuilder = requestBuilder;
        this.grantType = grantType;
        this.requestBody = requestBody;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$25900(this.requestBuilder, this.grantType, this.requestBody);
    }
}
