package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.SignInAct;

/**
 * Click listener on the sign-in screen.
 * <p>
 * Delegates to {@link SignInAct#onQuickLoginClick}.
 */
public final class SignInOptionClickListener implements View.OnClickListener {
    /** The sign-in activity. */
    private final SignInAct activity;

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // onQuickLoginClick is static, so the activity travels with the clicked view as an
        // explicit argument.
        SignInAct.onQuickLoginClick(this.activity, view);
    }

    /**
     * Creates a new sign-in option click listener.
     *
     * @param act the sign-in activity
     */
    public SignInOptionClickListener(SignInAct act) {
        this.activity = act;
    }
}
