package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;

/**
 * Error handler for request failures.
 * <p>
 * Delegates to {@link SignInBaseAct#onRequestError}.
 */
public final class SignInBaseErrorHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInBaseAct activity;

    @Override
    public final void call(Object obj) {
        // Expects a Throwable or null. Any other object fails the cast before onRequestError runs.
        SignInBaseAct.onRequestError(this.activity, (Throwable) obj);
    }

    /**
     * Creates a new sign-in error handler.
     *
     * @param act the sign-in activity
     */
    public SignInBaseErrorHandler(SignInBaseAct act) {
        this.activity = act;
    }
}
