package app.model;

/**
 * Supplier that passes the captured TokenRequest to SessionHolder2.access$14200 on each call() and
 * returns the result.
 */
final class SupplierFromTokenRequest implements ResultCallable4 {
    private final TokenRequest tokenRequest;

    public SupplierFromTokenRequest(TokenRequest tokenRequest) {
        this.tokenRequest = tokenRequest;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$14200(this.tokenRequest);
    }
}
