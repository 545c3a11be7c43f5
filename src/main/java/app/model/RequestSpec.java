package app.model;

/** A request to the API: its method, its address and, for a write, its JSON body. */
public final class RequestSpec implements ResultCallable4<okhttp3.Request> {
    private final String method;
    private final String url;
    private final String json;

    public RequestSpec(String method, String url, String json) {
        this.method = method;
        this.url = url;
        this.json = json;
    }

    @Override
    public final okhttp3.Request call() {
        okhttp3.RequestBody body = json != null ? okhttp3.RequestBody.create(ApiClient2.sharedSettings, json) : null;
        return ApiClient2.newRequestBuilder().url(url).method(method, body).build();
    }
}
