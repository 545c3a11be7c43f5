package app.model;

import okhttp3.RequestBody;

/**
 * Supplier holding one OkHttp RequestBody; each call() passes it to SessionHolder2.access$28800
 * and returns whatever comes back.
 */
final class SupplierFromRequestBodyFourth implements ResultCallable4 {
    private final RequestBody requestBody;

    public SupplierFromRequestBodyFourth(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$28800(this.requestBody);
    }
}
