/*
 * An Action1 that casts each input to ChatMessage and passes it, after the stored message, to
 * ContactRequestHandler.access$27700.
 */
package app.model;

final class ServiceResultHandler implements Action1 {
    private final ChatMessage message;

    public ServiceResultHandler(ChatMessage message) {
        this.message = message;
    }

    @Override
    public final void call(Object input) {
        ContactRequestHandler.access$27700(message, (ChatMessage) input);
    }

}
