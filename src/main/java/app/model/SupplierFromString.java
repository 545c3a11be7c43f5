package app.model;

/**
 * Supplier that passes its captured string to SessionHolder2.access$22900 and returns the result.
 */
final class SupplierFromString implements ResultCallable4 {
    private final String text;

    public SupplierFromString(String text) {
        this.text = text;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$22900(this.text);
    }
}
