package app.model;

/**
 * Runs the callback once the Facebook login succeeded; the value the login hands on is not read.
 */
final class LoginSuccessAction implements Action1 {
    private final VoidCallback2 onSuccess;

    @Override
    public final void call(Object result) {
        this.onSuccess.call();
    }

    public LoginSuccessAction(VoidCallback2 onSuccess) {
        this.onSuccess = onSuccess;
    }
}
