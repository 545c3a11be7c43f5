package app.model;

/**
 * holderValue runs only at call(), always with the same captured UrlBuilder.
 */
final class HolderSupplierTask implements ResultCallable4 {
    private final UrlBuilder holder;

    public HolderSupplierTask(UrlBuilder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.holderValue(holder);
    }
}
