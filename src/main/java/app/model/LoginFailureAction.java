package app.model;

/**
 * Runs the failure callback when the Facebook login failed; the error is not read.
 */
final class LoginFailureAction implements Action1 {
    private final Runnable onFailure;

    @Override
    public final void call(Object error) {
        this.onFailure.run();
    }

    public LoginFailureAction(Runnable onFailure) {
        this.onFailure = onFailure;
    }
}
