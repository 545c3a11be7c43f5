/*
 * A ResultCallable4 that stores a handler and a key, and returns
 * ContactRequestHandler.access$32900 of both only when call() runs.
 */
package app.model;

final class NameLookupCallable implements ResultCallable4 {
    private final ContactRequestHandler handler;
    private final String key;

    public NameLookupCallable(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$32900(handler, key);
    }

}
