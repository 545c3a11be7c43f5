/*
 * Success callback that casts the emitted value to DefaultHolder and passes it, with the captured
 * activity, to PasswordResetNewAct.onResetSuccess.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;

public final class PasswordResetResultAction implements Action1 {

    private final PasswordResetNewAct activity;


    @Override
    public void call(Object result) {
        PasswordResetNewAct.onResetSuccess(activity, (DefaultHolder) result);
    }

    public PasswordResetResultAction(PasswordResetNewAct activity) {
        this.activity = activity;
    }
}
