package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * Click listener on the secret login screen.
 * <p>
 * Delegates to {@link AccountSecretLoginAct#submitLogin}.
 */
public final class SecretLoginClickListener implements View.OnClickListener {
    /** The secret login activity. */
    private final AccountSecretLoginAct activity;

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // submitLogin is static, so the activity is passed explicitly. The listener keeps that
        // activity reachable for as long as the view holds the listener.
        AccountSecretLoginAct.submitLogin(this.activity, view);
    }

    /**
     * Creates a new secret login click listener.
     *
     * @param act the secret login activity
     */
    public SecretLoginClickListener(AccountSecretLoginAct act) {
        this.activity = act;
    }
}
