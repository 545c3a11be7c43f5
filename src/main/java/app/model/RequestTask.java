/*
 * Builds an HTTP GET request for the resolved BaseApi.baseUrl each time call() runs, without
 * sending it; the body is null because OkHttp does not accept one on GET.
 */
package app.model;

final class RequestTask implements ResultCallable4 {

    public static final RequestTask INSTANCE = new RequestTask();

    public RequestTask() {
    }

    @Override
    public Object call() {
        ApiClient client = BaseApi.client;
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder().url(BaseApi.resolveUrl(BaseApi.baseUrl)).method("GET", null);
        return builder.build();
    }
}
