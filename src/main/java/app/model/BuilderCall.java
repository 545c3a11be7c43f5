/*
 * Holds an HttpUrl.Builder and, only when call() runs, passes it to RequestFactory.access$9000,
 * returning that result.
 */
package app.model;

import app.model.dWE;

final class BuilderCall implements dWE {
    private final okhttp3.HttpUrl.Builder builder;

    public BuilderCall(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final Object call() {
        return RequestFactory.access$9000(this.builder);
    }
}
