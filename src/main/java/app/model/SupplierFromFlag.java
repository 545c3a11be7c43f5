package app.model;

/**
 * Captures a boolean flag and a PhoneVerificationRequest; each call() hands both, flag first, to
 * SessionHolder2.access$14700 and returns the result.
 */
final class SupplierFromFlag implements ResultCallable4 {
    private final boolean flag;
    private final PhoneVerificationRequest verificationRequest;

    public SupplierFromFlag(boolean flag, PhoneVerificationRequest verificationRequest) {
        this.flag = flag;
        this.verificationRequest = verificationRequest;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$14700(this.flag, this.verificationRequest);
    }
}
