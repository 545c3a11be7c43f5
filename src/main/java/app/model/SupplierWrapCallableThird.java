package app.model;

/**
 * Wraps another ResultCallable4; call() hands it to SessionHolder2.access$20000 and returns what
 * comes back.
 */
public final class SupplierWrapCallableThird implements ResultCallable4 {
    private final ResultCallable4 supplier;

    public SupplierWrapCallableThird(ResultCallable4 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$20000(this.supplier);
    }
}
