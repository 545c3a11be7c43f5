package app.model;

/**
 * Wraps another ResultCallable4; call() hands it to SessionHolder2.access$18700 and returns the
 * result.
 */
public final class SupplierWrapCall implements ResultCallable4 {
    private final ResultCallable4 supplier;

    public SupplierWrapCall(ResultCallable4 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$18700(this.supplier);
    }
}
