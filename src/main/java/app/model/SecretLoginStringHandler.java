package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * String consumer for the secret login screen.
 * <p>
 * Delegates to {@link AccountSecretLoginAct#onCountryCodeChanged}.
 */
public final class SecretLoginStringHandler implements Action1 {
    /** The secret login activity. */
    private final AccountSecretLoginAct activity;

    @Override
    public final void call(Object obj) {
        // Expects a String or null. Any other value fails the cast before onCountryCodeChanged is
        // reached.
        AccountSecretLoginAct.onCountryCodeChanged(this.activity, (String) obj);
    }

    /**
     * Creates a new secret login string handler.
     *
     * @param act the secret login activity
     */
    public SecretLoginStringHandler(AccountSecretLoginAct act) {
        this.activity = act;
    }
}
