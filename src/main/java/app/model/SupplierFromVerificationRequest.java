package app.model;

/**
 * Supplier holding one PhoneVerificationRequest; nothing runs until call(), which passes it to
 * SessionHolder2.access$21200 and returns the result.
 */
public final class SupplierFromVerificationRequest implements ResultCallable4 {
    private final PhoneVerificationRequest verificationRequest;

    public SupplierFromVerificationRequest(PhoneVerificationRequest verificationRequest) {
        this.verificationRequest = verificationRequest;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$21200(this.verificationRequest);
    }
}
