package app.model;

import com.p1.mobile.putong.ui.account.SignInAct;

/**
 * String consumer for the sign-in screen.
 * <p>
 * Delegates to {@link SignInAct#setPhoneNumber}.
 */
public final class SignInStringHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInAct activity;

    @Override
    public final void call(Object obj) {
        SignInAct.setPhoneNumber(this.activity, (String) obj);
    }

    /**
     * Creates a new sign-in string handler.
     *
     * @param act the sign-in activity
     */
    public SignInStringHandler(SignInAct act) {
        this.activity = act;
    }
}
