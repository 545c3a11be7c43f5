package app.model;

/**
 * Supplier that passes its captured string to SessionHolder2.access$22700 and returns the result.
 */
public final class SupplierFromStringAlt implements ResultCallable4 {
    private final String text;

    public SupplierFromStringAlt(String text) {
        this.text = text;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$22700(this.text);
    }
}
