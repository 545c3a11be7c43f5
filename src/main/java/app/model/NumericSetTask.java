/*
 * A VoidCallback2 that stores a handler, a key and a double, and on call() passes them to
 * ContactRequestHandler.access$39100.
 */
package app.model;

final class NumericSetTask implements VoidCallback2 {
    private final ContactRequestHandler handler;
    private final String key;
    private final double amount;

    public NumericSetTask(ContactRequestHandler handler, String key, double amount) {
        this.handler = handler;
        this.key = key;
        this.amount = amount;
    }

    @Override
    public final void call() {
        ContactRequestHandler.access$39100(handler, key, amount);
    }

}
