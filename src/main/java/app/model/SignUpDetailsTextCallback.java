/*
 * Adapts Action1: each value is cast to CharSequence and passed with the stored activity to
 * onNameChanged on the sign-up details screen.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsTextCallback implements Action1 {

    private final SignUpDetailsNewAct activity;

    public SignUpDetailsTextCallback(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        SignUpDetailsNewAct.onNameChanged(activity, (CharSequence) arg);
    }
}
