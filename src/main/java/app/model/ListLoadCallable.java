/*
 * A ResultCallable4 that stores a handler and a TokenResponse, and returns
 * ContactRequestHandler.access$36500 of both when call() runs.
 */
package app.model;

final class ListLoadCallable implements ResultCallable4 {
    private final ContactRequestHandler handler;
    private final TokenResponse token;

    public ListLoadCallable(ContactRequestHandler handler, TokenResponse token) {
        this.handler = handler;
        this.token = token;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$36500(handler, token);
    }

}
