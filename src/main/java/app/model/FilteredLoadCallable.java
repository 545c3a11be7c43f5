/*
 * A ResultCallable4 that stores a handler, a message and a callback. Its call() returns
 * ContactRequestHandler.access$31800 applied to those three, evaluated only when call() runs.
 */
package app.model;

final class FilteredLoadCallable implements ResultCallable4 {
    private final ContactRequestHandler handler;
    private final ChatMessage message;
    private final VoidCallback2 callback;

    public FilteredLoadCallable(ContactRequestHandler handler, ChatMessage message, VoidCallback2 callback) {
        this.handler = handler;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$31800(handler, message, callback);
    }

}
