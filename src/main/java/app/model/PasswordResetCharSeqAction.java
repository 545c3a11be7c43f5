/*
 * Forwards each emitted value, cast to CharSequence, to PasswordResetNewAct.onPasswordChanged
 * together with the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.PasswordResetNewAct;

public final class PasswordResetCharSeqAction implements Action1 {

    private final PasswordResetNewAct activity;


    @Override
    public void call(Object text) {
        PasswordResetNewAct.onPasswordChanged(activity, (CharSequence) text);
    }

    public PasswordResetCharSeqAction(PasswordResetNewAct activity) {
        this.activity = activity;
    }
}
