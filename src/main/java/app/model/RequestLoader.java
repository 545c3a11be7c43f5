/*
 * Deferred callable that, when invoked, passes the captured manager, cache key and request body to
 * SubscriptionManager.loadRequest and returns the RequestBody it gives back.
 */
package app.model;

import okhttp3.RequestBody;

final class RequestLoader implements ResultCallable4 {
    private final SubscriptionManager manager;
    private final String cacheKey;
    private final RequestBody request;

    public RequestLoader(SubscriptionManager manager, String cacheKey, RequestBody request) {
        this.manager = manager;
        this.cacheKey = cacheKey;
        this.request = request;
    }

    @Override
    public final Object call() {
        SubscriptionManager mgr = this.manager;
        String key = this.cacheKey;
        RequestBody body = this.request;
        // Nothing is computed here; all behaviour for the key and body lives in loadRequest.
        RequestBody result = SubscriptionManager.loadRequest(mgr, key, body);
        return result;
    }
}
