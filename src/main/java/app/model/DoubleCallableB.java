/*
 * A Callable that stores a handler, a string key and a double amount. Its call() returns what
 * ContactRequestHandler.access$33900 yields for them, and that work happens only when call() runs.
 */
package app.model;

import java.util.concurrent.Callable;

final class DoubleCallableB implements Callable {
    private final ContactRequestHandler handler;
    private final String key;
    private final double amount;

    public DoubleCallableB(ContactRequestHandler handler, String key, double amount) {
        this.handler = handler;
        this.key = key;
        this.amount = amount;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$33900(handler, key, amount);
    }

}
