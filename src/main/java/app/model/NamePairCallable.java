/*
 * A ResultCallable4 that stores a handler and two strings. Its call() returns
 * ContactRequestHandler.access$32600 of them, with key passed before value.
 */
package app.model;

final class NamePairCallable implements ResultCallable4 {
    private final ContactRequestHandler handler;
    private final String key;
    private final String value;

    public NamePairCallable(ContactRequestHandler handler, String key, String value) {
        this.handler = handler;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$32600(handler, key, value);
    }

}
