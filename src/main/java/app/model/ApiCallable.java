/*
 * Adapts an ApiClient to Callable: call() runs ApiClient.requestPageOf on it and returns the
 * result.
 */
package app.model;

import java.util.concurrent.Callable;

final class ApiCallable implements Callable {
    private final ApiClient client;

    public ApiCallable(ApiClient client) {
        this.client = client;
    }

    @Override
    public final Object call() {
        return ApiClient.requestPageOf(client);
    }
}
