package app.model;

/** The GET whose answer CreditScoreApi.loadAndMerge merges into the stored user activity. */
final class MergeSourceSupplier implements ResultCallable4 {
    public static final MergeSourceSupplier INSTANCE = new MergeSourceSupplier();

    private MergeSourceSupplier() {
    }

    @Override
    public final Object call() {
        return CreditScoreApi.buildStatusRequest();
    }
}
