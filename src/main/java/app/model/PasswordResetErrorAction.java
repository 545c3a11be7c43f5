/*
 * Error callback that casts the emitted value to Throwable and passes it, with the captured
 * activity, to PasswordResetNewAct.onResetFailed.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;

public final class PasswordResetErrorAction implements Action1 {

    private final PasswordResetNewAct activity;


    @Override
    public void call(Object throwable) {
        PasswordResetNewAct.onResetFailed(activity, (Throwable) throwable);
    }

    public PasswordResetErrorAction(PasswordResetNewAct activity) {
        this.activity = activity;
    }
}
