/*
 * Holds an okhttp3 request body and posts it through CreditScoreApi.postBody only when an Rx
 * consumer calls this Func0.
 */
package app.model;

import rx.functions.Func0;

public final class DataLoaderCall implements Func0 {
    private final okhttp3.RequestBody loaderData;

    public DataLoaderCall(okhttp3.RequestBody requestBody2) {
        this.loaderData = requestBody2;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.postBody(this.loaderData);
    }
}
