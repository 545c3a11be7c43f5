package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;

/**
 * Callback that delegates to {@link SignInBaseAct#goToVerifyCodeInput}.
 */
public final class SignInBaseRetryAction implements VoidCallback2 {
    /** The sign-in activity. */
    private final SignInBaseAct activity;
    /** The token request passed on. */
    private final TokenRequest request;

    @Override
    public final void call() {
        // Takes no arguments, so the request given at construction is the one passed to
        // goToVerifyCodeInput.
        SignInBaseAct.goToVerifyCodeInput(this.activity, this.request);
    }

    /**
     * Creates a new sign-in retry handler.
     *
     * @param act     the sign-in activity
     * @param request the token request passed on
     */
    public SignInBaseRetryAction(SignInBaseAct act, TokenRequest request) {
        this.activity = act;
        this.request = request;
    }
}
