package app.model;

/**
 * Shared singleton whose call() takes no input and returns what SessionHolder2.access$21600
 * returns.
 */
public final class ConstantSupplierAlt implements ResultCallable4 {
    public static final ConstantSupplierAlt INSTANCE = new ConstantSupplierAlt();

    @Override
    public final Object call() {
        return SessionHolder2.access$21600();
    }
}
