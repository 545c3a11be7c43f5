package app.model;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A public Callable that stores a handler, a key, a double amount and a list. Its call() returns
 * ContactRequestHandler.access$34700 of the four, in that order.
 */
public final class NumericEventCallable implements Callable {
    private final ContactRequestHandler handler;
    private final String key;
    private final double amount;
    /**
     * The list reference is kept as passed, so edits made to it before call() runs reach
     * access$34700.
     */
    private final List items;

    public NumericEventCallable(ContactRequestHandler handler, String key, double amount, List items) {
        this.handler = handler;
        this.key = key;
        this.amount = amount;
        this.items = items;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$34700(handler, key, amount, items);
    }

}
