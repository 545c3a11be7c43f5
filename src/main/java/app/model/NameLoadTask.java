/*
 * A ResultCallable4 that stores a handler and a key, and returns
 * ContactRequestHandler.access$32100 of both when called.
 */
package app.model;

final class NameLoadTask implements ResultCallable4 {
    private final ContactRequestHandler handler;
    private final String key;

    public NameLoadTask(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$32100(handler, key);
    }

}
