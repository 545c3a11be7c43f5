package app.model;

import com.p1.mobile.putong.ui.account.SignInAct;

/**
 * Event handler for the sign-in screen.
 * <p>
 * Delegates to {@link SignInAct#onSignInStateUpdate}.
 */
public final class SignInResultHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInAct activity;

    @Override
    public final void call(Object obj) {
        // Expects an EventType2 or null. Other types fail the cast before onSignInStateUpdate is
        // reached.
        SignInAct.onSignInStateUpdate(this.activity, (EventType2) obj);
    }

    /**
     * Creates a new sign-in result handler.
     *
     * @param act the sign-in activity
     */
    public SignInResultHandler(SignInAct act) {
        this.activity = act;
    }
}
