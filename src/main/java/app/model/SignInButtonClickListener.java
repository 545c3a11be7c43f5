package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.SignInAct;

/**
 * Click listener on the sign-in screen.
 * <p>
 * Delegates to {@link SignInAct#onForgotPasswordClick}.
 */
public final class SignInButtonClickListener implements View.OnClickListener {
    /** The sign-in activity. */
    private final SignInAct activity;

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // onForgotPasswordClick is static, so the activity is passed explicitly. The listener
        // keeps that activity reachable meanwhile.
        SignInAct.onForgotPasswordClick(this.activity, view);
    }

    /**
     * Creates a new sign-in button click listener.
     *
     * @param act the sign-in activity
     */
    public SignInButtonClickListener(SignInAct act) {
        this.activity = act;
    }
}
