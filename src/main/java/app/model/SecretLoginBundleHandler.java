package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * Bundle consumer for the secret login screen.
 * <p>
 * Delegates to {@link AccountSecretLoginAct#initView}.
 */
public final class SecretLoginBundleHandler implements Action1 {
    /** The secret login activity. */
    private final AccountSecretLoginAct activity;

    @Override
    public final void call(Object obj) {
        // The value must be a Bundle or null. Any other type fails the cast before initView runs.
        AccountSecretLoginAct.initView(this.activity, (Bundle) obj);
    }

    /**
     * Creates a new secret login bundle handler.
     *
     * @param act the secret login activity
     */
    public SecretLoginBundleHandler(AccountSecretLoginAct act) {
        this.activity = act;
    }
}
