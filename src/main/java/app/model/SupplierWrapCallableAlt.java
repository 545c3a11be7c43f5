package app.model;

/**
 * Wraps another ResultCallable4; call() hands it to SessionHolder2.access$20300 and returns what
 * comes back.
 */
public final class SupplierWrapCallableAlt implements ResultCallable4 {
    private final ResultCallable4 supplier;

    public SupplierWrapCallableAlt(ResultCallable4 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$20300(this.supplier);
    }
}
