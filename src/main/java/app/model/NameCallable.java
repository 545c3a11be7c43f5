/*
 * A ResultCallable4 that stores a handler and a key, and returns
 * ContactRequestHandler.access$31900 of both when called.
 */
package app.model;

final class NameCallable implements ResultCallable4 {
    private final ContactRequestHandler handler;
    private final String key;

    public NameCallable(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$31900(handler, key);
    }

}
