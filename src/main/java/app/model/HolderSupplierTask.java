package app.model;

/**
 * buildQueryRequest runs only at call(), always with the same captured HttpUrl.Builder.
 */
final class HolderSupplierTask implements ResultCallable4 {
    private final okhttp3.HttpUrl.Builder holder;

    public HolderSupplierTask(okhttp3.HttpUrl.Builder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.buildQueryRequest(holder);
    }
}
