package app.model;

/** The GET of the credit verification state (CreditScoreApi.loadVerification). */
final class VerificationSupplier implements ResultCallable4 {
    public static final VerificationSupplier INSTANCE = new VerificationSupplier();

    private VerificationSupplier() {
    }

    @Override
    public final Object call() {
        return CreditScoreApi.buildHistoryRequest();
    }
}
