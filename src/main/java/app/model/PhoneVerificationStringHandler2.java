package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

/**
 * String consumer for the phone verification screen.
 * <p>
 * Delegates to {@link PhoneVerificationAct#setPhoneNumber}.
 */
public final class PhoneVerificationStringHandler2 implements Action1 {
    /** The phone verification activity. */
    private final PhoneVerificationAct activity;

    @Override
    public final void call(Object obj) {
        // Expects a String or null. Any other type fails the cast before setPhoneNumber is called.
        PhoneVerificationAct.setPhoneNumber(this.activity, (String) obj);
    }

    /**
     * Creates a new phone verification string handler.
     *
     * @param act the phone verification activity
     */
    public PhoneVerificationStringHandler2(PhoneVerificationAct act) {
        this.activity = act;
    }
}
