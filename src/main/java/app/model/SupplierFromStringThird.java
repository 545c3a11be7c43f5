package app.model;

/**
 * Supplier that passes its captured string to SessionHolder2.access$23300 and returns the result.
 */
final class SupplierFromStringThird implements ResultCallable4 {
    private final String text;

    public SupplierFromStringThird(String text) {
        this.text = text;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$23300(this.text);
    }
}
