/*
 * Implements java.util.concurrent.Callable. Its call() returns ContactRequestHandler.access$42100
 * of the stored handler and key, evaluated only when called.
 */
package app.model;

import java.util.concurrent.Callable;

final class NameQueryCallable implements Callable {
    private final ContactRequestHandler handler;
    private final String key;

    public NameQueryCallable(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$42100(handler, key);
    }

}
