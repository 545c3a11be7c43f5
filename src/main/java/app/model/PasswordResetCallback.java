/*
 * Lets a VoidCallback2 holder run cancelTimeout on the password-reset activity it was built with.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;

public final class PasswordResetCallback implements VoidCallback2 {

    private final PasswordResetNewAct activity;

    public PasswordResetCallback(PasswordResetNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        PasswordResetNewAct.cancelTimeout(activity);
    }
}
