/*
 * A ResultCallable4 that stores a handler, key, message, callback and flag. Its call() returns
 * ContactRequestHandler.access$28100 of those values, in that order.
 */
package app.model;

final class FlaggedLoadCallable implements ResultCallable4 {
    private final ContactRequestHandler handler;
    private final String key;
    private final ChatMessage secondMessage;
    private final VoidCallback2 callback;
    private final boolean flag;

    public FlaggedLoadCallable(ContactRequestHandler handler, String key, ChatMessage messageB, VoidCallback2 callback, boolean flag) {
        this.handler = handler;
        this.key = key;
        // The constructor argument messageB is kept under the name secondMessage, and it is passed
        // third to access$28100.
        this.secondMessage = messageB;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$28100(handler, key, secondMessage, callback, flag);
    }

}
