package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;

/**
 * Error callback of the sign-in request.
 * <p>
 * Delegates to {@link SignInBaseAct#onSignInError}.
 */
public final class SignInBaseFailureHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInBaseAct activity;
    /** The error callback passed on. */
    private final Action1 errorCallback;
    /** The original token request. */
    private final TokenRequest request;
    /** The task passed on. */
    private final Runnable cleanup;

    @Override
    public final void call(Object obj) {
        // Forwards the error with the callback, request and task captured at construction. obj
        // must be a Throwable or null, otherwise the cast throws.
        SignInBaseAct.onSignInError(this.activity, this.errorCallback, this.request, this.cleanup, (Throwable) obj);
    }

    /**
     * Creates a new sign-in error handler.
     *
     * @param act           the sign-in activity
     * @param errorCallback the error callback passed on
     * @param request       the original token request
     * @param cleanup       the task passed on
     */
    public SignInBaseFailureHandler(SignInBaseAct act, Action1 errorCallback, TokenRequest request, Runnable cleanup) {
        this.activity = act;
        this.errorCallback = errorCallback;
        this.request = request;
        this.cleanup = cleanup;
    }
}
