package app.model;

/**
 * Supplier holding one RegisterRequest; each call() passes it to SessionHolder2.access$22300 and
 * returns whatever comes back.
 */
final class SupplierFromRegisterRequest implements ResultCallable4 {
    private final RegisterRequest registerRequest;

    public SupplierFromRegisterRequest(RegisterRequest registerRequest) {
        this.registerRequest = registerRequest;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$22300(this.registerRequest);
    }
}
