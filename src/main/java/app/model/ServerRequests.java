package app.model;

import rx.schedulers.Schedulers;

/**
 * A request of the repositories to the app's API: the method, a path under NetworkUtil.baseUrl and
 * a JSON body (null for none), sent through the app's client; the answer comes as the API's
 * envelope (SyncBundle), and an error answer as the error it stands for (see ApiModule.Client).
 */
public final class ServerRequests {

    private ServerRequests() {
    }

    public static dWe<SyncBundle> send(final String method, final String path, final String json) {
        ResultLoader loader = new ResultLoader(new ResultCallable4<okhttp3.Request>() {
            @Override
            public okhttp3.Request call() {
                okhttp3.RequestBody body = json == null && !okhttp3.internal.http.HttpMethod.requiresRequestBody(method)
                        ? null : okhttp3.RequestBody.create(ApiClient2.sharedSettings, json == null ? "" : json);
                return ApiClient2.newRequestBuilder().url(BaseController.apiUrl(path)).method(method, body).build();
            }
        });
        return dWe.of(loader.subscribeOn(Schedulers.io()));
    }

    public static dWe<SyncBundle> get(String path) {
        return send("GET", path, null);
    }
}
