package app.model;

import okhttp3.RequestBody;

/**
 * Supplier holding one OkHttp RequestBody; each call() passes it to SessionHolder2.access$28100
 * and returns whatever comes back.
 */
final class SupplierFromRequestBodyThird implements ResultCallable4 {
    private final RequestBody requestBody;

    public SupplierFromRequestBodyThird(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$28100(this.requestBody);
    }
}
