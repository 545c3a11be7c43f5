package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;

/**
 * Success callback of the sign-in request.
 * <p>
 * Passes the callback, the {@link TokenRequest} and the result to
 * {@link SignInBaseAct#onSignInSuccess}.
 */
public final class SignInBaseChainHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInBaseAct activity;
    /** The callback passed on with the result. */
    private final VoidCallback2 session;
    /** The original token request. */
    private final TokenRequest request;

    @Override
    public final void call(Object obj) {
        // The callback and request fixed at construction travel with the result, so
        // onSignInSuccess receives them together. The result must be a DefaultHolder or null.
        SignInBaseAct.onSignInSuccess(this.activity, this.session, this.request, (DefaultHolder) obj);
    }

    /**
     * Creates a new sign-in success chain handler.
     *
     * @param act     the sign-in activity
     * @param vcb     the callback passed on with the result
     * @param request the original token request
     */
    public SignInBaseChainHandler(SignInBaseAct act, VoidCallback2 vcb, TokenRequest request) {
        this.activity = act;
        this.session = vcb;
        this.request = request;
    }
}
