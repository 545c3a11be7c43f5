package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.AccountSecretLoginAct;

/**
 * Click listener on the secret login screen.
 * <p>
 * Delegates to {@link AccountSecretLoginAct#onHelpClick}.
 */
public final class SecretLoginViewClickListener implements View.OnClickListener {
    /** The secret login activity. */
    private final AccountSecretLoginAct activity;

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // onHelpClick is static and needs both the activity and the clicked view as arguments, so
        // both are forwarded here.
        AccountSecretLoginAct.onHelpClick(this.activity, view);
    }

    /**
     * Creates a new secret login view click listener.
     *
     * @param act the secret login activity
     */
    public SecretLoginViewClickListener(AccountSecretLoginAct act) {
        this.activity = act;
    }
}
