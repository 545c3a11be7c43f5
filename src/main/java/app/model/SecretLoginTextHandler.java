package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * Text consumer for the password field on the secret login screen.
 * <p>
 * Delegates to {@link AccountSecretLoginAct#onPasswordTextChanged}.
 */
public final class SecretLoginTextHandler implements Action1 {
    /** The secret login activity. */
    private final AccountSecretLoginAct activity;

    @Override
    public final void call(Object obj) {
        // Expects a CharSequence or null from the password field. Any other type fails the cast
        // with ClassCastException.
        AccountSecretLoginAct.onPasswordTextChanged(this.activity, (CharSequence) obj);
    }

    /**
     * Creates a new secret login text handler.
     *
     * @param act the secret login activity
     */
    public SecretLoginTextHandler(AccountSecretLoginAct act) {
        this.activity = act;
    }
}
