package app.model;

/**
 * Supplier that hands the captured AccountKitMessage to SessionHolder2.access$20100 on each call()
 * and returns the result.
 */
public final class SupplierFromMessage implements ResultCallable4 {
    private final AccountKitMessage message;

    public SupplierFromMessage(AccountKitMessage message) {
        this.message = message;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$20100(this.message);
    }
}
