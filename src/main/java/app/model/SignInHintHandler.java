package app.model;

import com.p1.mobile.putong.ui.account.SignInAct;

/**
 * Text consumer for the sign-in screen.
 * <p>
 * Delegates to {@link SignInAct#clearPasswordError}.
 */
public final class SignInHintHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInAct activity;

    @Override
    public final void call(Object obj) {
        // Text must be a CharSequence or null, otherwise the cast throws before
        // clearPasswordError.
        SignInAct.clearPasswordError(this.activity, (CharSequence) obj);
    }

    /**
     * Creates a new sign-in hint handler.
     *
     * @param act the sign-in activity
     */
    public SignInHintHandler(SignInAct act) {
        this.activity = act;
    }
}
