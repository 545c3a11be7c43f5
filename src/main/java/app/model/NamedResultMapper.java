/*
 * A Func1 that casts each input to Conversation and returns ContactRequestHandler.access$39600 of
 * the stored handler, the stored key and that conversation.
 */
package app.model;

final class NamedResultMapper implements Func1 {
    private final ContactRequestHandler handler;
    private final String key;

    public NamedResultMapper(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$39600(handler, key, (Conversation) input);
    }

}
