/*
 * A VoidCallback2 that stores a handler, a key and a double, and on call() passes them to
 * ContactRequestHandler.access$38600.
 */
package app.model;

final class NumericRecordTask implements VoidCallback2 {
    private final ContactRequestHandler handler;
    private final String key;
    private final double amount;

    public NumericRecordTask(ContactRequestHandler handler, String key, double amount) {
        this.handler = handler;
        this.key = key;
        this.amount = amount;
    }

    @Override
    public final void call() {
        ContactRequestHandler.access$38600(handler, key, amount);
    }

}
