package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.SignInAct;

/**
 * Click listener on the sign-in screen.
 * <p>
 * Delegates to {@link SignInAct#onSignInSubmit}.
 */
public final class SignInSubmitClickListener implements View.OnClickListener {
    /** The sign-in activity. */
    private final SignInAct activity;

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // onSignInSubmit is static, so both the activity and the clicked view are handed over
        // explicitly.
        SignInAct.onSignInSubmit(this.activity, view);
    }

    /**
     * Creates a new sign-in submit click listener.
     *
     * @param act the sign-in activity
     */
    public SignInSubmitClickListener(SignInAct act) {
        this.activity = act;
    }
}
