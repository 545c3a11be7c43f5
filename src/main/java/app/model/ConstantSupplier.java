package app.model;

/**
 * Shared singleton whose call() takes no input and returns what SessionHolder2.access$24400
 * returns.
 */
public final class ConstantSupplier implements ResultCallable4 {
    public static final ConstantSupplier INSTANCE = new ConstantSupplier();

    @Override
    public final Object call() {
        return SessionHolder2.access$24400();
    }
}
