package app.model;

import okhttp3.RequestBody;

/**
 * Supplier holding one OkHttp RequestBody; each call() passes it to SessionHolder2.access$27700
 * and returns whatever comes back.
 */
final class SupplierFromRequestBodySecond implements ResultCallable4 {
    private final RequestBody requestBody;

    public SupplierFromRequestBodySecond(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$27700(this.requestBody);
    }
}
