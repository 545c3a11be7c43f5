package app.model;

import com.p1.mobile.putong.ui.account.PhoneVerificationAct;

/**
 * Callback for the phone verification activity.
 * <p>
 * Delegates to {@link PhoneVerificationAct#runInit}.
 */
public final class PhoneVerificationInitAction implements VoidCallback2 {
    /** The phone verification activity. */
    private final PhoneVerificationAct activity;

    @Override
    public final void call() {
        // Takes no argument from the caller. The activity captured at construction is the only
        // input to runInit.
        PhoneVerificationAct.runInit(this.activity);
    }

    /**
     * Creates a new callback for the given activity.
     *
     * @param act the phone verification activity
     */
    public PhoneVerificationInitAction(PhoneVerificationAct act) {
        this.activity = act;
    }
}
