package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;

/**
 * Event handler for the sign-in base screen.
 * <p>
 * Delegates to {@link SignInBaseAct#onSignInComplete}.
 */
public final class SignInBaseResultHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInBaseAct activity;

    @Override
    public final void call(Object obj) {
        // Expects an EventType2 or null. Any other type fails the cast before onSignInComplete.
        SignInBaseAct.onSignInComplete(this.activity, (EventType2) obj);
    }

    /**
     * Creates a new sign-in result handler.
     *
     * @param act the sign-in activity
     */
    public SignInBaseResultHandler(SignInBaseAct act) {
        this.activity = act;
    }
}
