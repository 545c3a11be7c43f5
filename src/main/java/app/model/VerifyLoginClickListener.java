package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.AccountVerifyLoginAct;

/**
 * Click listener on the verify login screen.
 * <p>
 * Delegates to {@link AccountVerifyLoginAct#onLoginClick}.
 */
public final class VerifyLoginClickListener implements View.OnClickListener {
    /** The verify login activity. */
    private final AccountVerifyLoginAct owner;

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // onLoginClick is static, so the activity is passed explicitly alongside the clicked view.
        // The listener keeps that activity reachable.
        AccountVerifyLoginAct.onLoginClick(this.owner, view);
    }

    /**
     * Creates a new verify login click listener.
     *
     * @param act the verify login activity
     */
    public VerifyLoginClickListener(AccountVerifyLoginAct act) {
        this.owner = act;
    }
}
