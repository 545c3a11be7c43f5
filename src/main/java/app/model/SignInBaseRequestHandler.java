package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;

/**
 * Success callback for the login result.
 * <p>
 * Delegates to {@link SignInBaseAct#onLoginResult} with the {@link TokenRequest}
 * and the response holder.
 */
public final class SignInBaseRequestHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInBaseAct activity;
    /** The original token request. */
    private final TokenRequest request;

    @Override
    public final void call(Object obj) {
        // Pairs the response with the TokenRequest captured at construction. The response must be
        // a DefaultHolder or null, otherwise the cast throws.
        SignInBaseAct.onLoginResult(this.activity, this.request, (DefaultHolder) obj);
    }

    /**
     * Creates a new sign-in result handler.
     *
     * @param act     the sign-in activity
     * @param request the original token request
     */
    public SignInBaseRequestHandler(SignInBaseAct act, TokenRequest request) {
        this.activity = act;
        this.request = request;
    }
}
