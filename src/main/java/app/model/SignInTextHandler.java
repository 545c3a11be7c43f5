package app.model;

import com.p1.mobile.putong.ui.account.SignInAct;

/**
 * Text consumer for the sign-in screen.
 * <p>
 * Delegates to {@link SignInAct#clearPhoneError}.
 */
public final class SignInTextHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInAct activity;

    @Override
    public final void call(Object obj) {
        // The changed text must be a CharSequence or null. Other types fail the cast before
        // clearPhoneError.
        SignInAct.clearPhoneError(this.activity, (CharSequence) obj);
    }

    /**
     * Creates a new sign-in text handler.
     *
     * @param act the sign-in activity
     */
    public SignInTextHandler(SignInAct act) {
        this.activity = act;
    }
}
