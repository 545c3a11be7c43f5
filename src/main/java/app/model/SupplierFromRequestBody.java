package app.model;

import okhttp3.RequestBody;

/**
 * Supplier holding one OkHttp RequestBody; each call() passes it to SessionHolder2.access$29100
 * and returns the result.
 */
final class SupplierFromRequestBody implements ResultCallable4 {
    private final RequestBody requestBody;

    public SupplierFromRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$29100(this.requestBody);
    }
}
