package app.model;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * Text consumer for the phone number field on the secret login screen.
 * <p>
 * Delegates to {@link AccountSecretLoginAct#onPhoneTextChanged}.
 */
public final class SecretLoginHintHandler implements Action1 {
    private final AccountSecretLoginAct activity;

    @Override
    public final void call(Object obj) {
        // Forwards the phone field text. The value must be a CharSequence or null, otherwise the
        // cast throws.
        AccountSecretLoginAct.onPhoneTextChanged(this.activity, (CharSequence) obj);
    }

    /**
     * Creates a new secret login hint handler.
     *
     * @param act the secret login activity
     */
    public SecretLoginHintHandler(AccountSecretLoginAct act) {
        this.activity = act;
    }
}
