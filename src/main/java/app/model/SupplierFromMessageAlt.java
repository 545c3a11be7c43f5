package app.model;

/**
 * Supplier that hands the captured AccountKitMessage to SessionHolder2.access$19700 on each call()
 * and returns the result.
 */
public final class SupplierFromMessageAlt implements ResultCallable4 {
    private final AccountKitMessage message;

    public SupplierFromMessageAlt(AccountKitMessage message) {
        this.message = message;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$19700(this.message);
    }
}
