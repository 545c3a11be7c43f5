package app.model;

/**
 * Holds another ResultCallable4 and a PhoneVerificationRequest; call() passes both to
 * SessionHolder2.access$15100 and returns its result, without invoking the held supplier itself.
 */
final class SupplierChain implements ResultCallable4 {
    private final ResultCallable4 supplier;
    private final PhoneVerificationRequest verificationRequest;

    public SupplierChain(ResultCallable4 supplier, PhoneVerificationRequest verificationRequest) {
        this.supplier = supplier;
        this.verificationRequest = verificationRequest;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$15100(this.supplier, this.verificationRequest);
    }
}
