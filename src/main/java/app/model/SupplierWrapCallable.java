package app.model;

/**
 * Wraps another ResultCallable4; call() hands it to SessionHolder2.access$17400 and returns what
 * comes back.
 */
public final class SupplierWrapCallable implements ResultCallable4 {
    private final ResultCallable4 supplier;

    public SupplierWrapCallable(ResultCallable4 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$17400(this.supplier);
    }
}
