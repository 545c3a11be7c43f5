/*
 * A public Callable that stores a handler and a key. Its call() returns
 * ContactRequestHandler.access$34000 of both, evaluated only when called.
 */
package app.model;

import java.util.concurrent.Callable;

public final class PublicNameCallable implements Callable {
    private final ContactRequestHandler handler;
    private final String key;

    public PublicNameCallable(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$34000(handler, key);
    }

}
