package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.account.SignInAct;

/**
 * Bundle consumer for the sign-in screen.
 * <p>
 * Delegates to {@link SignInAct#setUp}.
 */
public final class SignInBundleHandler implements Action1 {
    /** The sign-in activity. */
    private final SignInAct activity;

    @Override
    public final void call(Object obj) {
        // The value must be a Bundle or null. Any other type fails the cast before setUp.
        SignInAct.setUp(this.activity, (Bundle) obj);
    }

    /**
     * Creates a new sign-in bundle handler.
     *
     * @param act the sign-in activity
     */
    public SignInBundleHandler(SignInAct act) {
        this.activity = act;
    }
}
