/*
 * Implements java.util.concurrent.Callable rather than ResultCallable4. Its call() returns
 * ContactRequestHandler.access$39300 of the stored handler and key.
 */
package app.model;

import java.util.concurrent.Callable;

final class NameLoadCallable implements Callable {
    private final ContactRequestHandler handler;
    private final String key;

    public NameLoadCallable(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$39300(handler, key);
    }

}
