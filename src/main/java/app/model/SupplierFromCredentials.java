package app.model;

/**
 * Supplier that passes the captured AccountKitCredentials to SessionHolder2.access$17700 on each
 * call() and returns its result.
 */
public final class SupplierFromCredentials implements ResultCallable4 {
    private final AccountKitCredentials credentials;

    public SupplierFromCredentials(AccountKitCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$17700(this.credentials);
    }
}
