package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * Event handler for the secret login screen.
 * <p>
 * Delegates to {@link AccountSecretLoginAct#handleFocusEvent}.
 */
public final class SecretLoginResultHandler implements Action1 {
    /** The secret login activity. */
    private final AccountSecretLoginAct activity;

    @Override
    public final void call(Object obj) {
        // Expects an EventType2 or null. Any other value fails the cast with ClassCastException
        // before handleFocusEvent is reached.
        AccountSecretLoginAct.handleFocusEvent(this.activity, (EventType2) obj);
    }

    /**
     * Creates a new secret login result handler.
     *
     * @param act the secret login activity
     */
    public SecretLoginResultHandler(AccountSecretLoginAct act) {
        this.activity = act;
    }
}
