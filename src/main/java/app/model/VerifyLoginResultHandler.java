package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

/**
 * Success callback for the verify login screen.
 * <p>
 * Delegates to {@link AccountVerifyLoginAct#onVerifySucceeded}.
 */
public final class VerifyLoginResultHandler implements Action1 {
    /** The verify login activity. */
    private final AccountVerifyLoginAct activity;

    @Override
    public final void call(Object obj) {
        // Expects a PhoneVerificationRequest or null. Any other value fails the cast before
        // onVerifySucceeded runs.
        AccountVerifyLoginAct.onVerifySucceeded(this.activity, (PhoneVerificationRequest) obj);
    }

    /**
     * Creates a new verify login result handler.
     *
     * @param act the verify login activity
     */
    public VerifyLoginResultHandler(AccountVerifyLoginAct act) {
        this.activity = act;
    }
}
