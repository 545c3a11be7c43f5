/*
 * An Action1 that casts each input to Throwable and passes it, together with the stored handler
 * and key, to ContactRequestHandler.access$39700.
 */
package app.model;

final class ErrorLogHandler implements Action1 {
    private final ContactRequestHandler handler;
    private final String key;

    public ErrorLogHandler(ContactRequestHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final void call(Object input) {
        ContactRequestHandler.access$39700(handler, key, (Throwable) input);
    }

}
