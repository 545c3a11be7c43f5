/*
 * A Func1 that casts each input to ChatMessage and returns ContactRequestHandler.access$27100 of
 * the stored handler and that message.
 */
package app.model;

final class ServiceResultMapper implements Func1 {
    private final ContactRequestHandler handler;

    public ServiceResultMapper(ContactRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$27100(handler, (ChatMessage) input);
    }

}
