/*
 * A ResultCallable4 that returns ContactRequestHandler.access$36800 of the stored TokenResponse.
 */
package app.model;

final class ResultLoadCallable implements ResultCallable4 {
    private final TokenResponse token;

    public ResultLoadCallable(TokenResponse token) {
        this.token = token;
    }

    @Override
    public final Object call() {
        return ContactRequestHandler.access$36800(token);
    }

}
