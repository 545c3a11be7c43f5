/*
 * An Action1 that casts each input to TokenResponse and passes it, with the stored handler, to
 * ContactRequestHandler.access$35100.
 */
package app.model;

final class ResultStoreHandler implements Action1 {
    private final ContactRequestHandler handler;

    public ResultStoreHandler(ContactRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object input) {
        ContactRequestHandler.access$35100(handler, (TokenResponse) input);
    }

}
