/*
 * Func0 that builds, without sending, the PUT request for the captured name through
 * ApiClient.buildPutRequest.
 */
package app.model;

import rx.functions.Func0;

final class PutRequestCallable implements Func0 {

    private final String name;

    public PutRequestCallable(String name) {
        this.name = name;
    }

    @Override
    public final Object call() {
        return ApiClient.buildPutRequest(this.name);
    }
}
