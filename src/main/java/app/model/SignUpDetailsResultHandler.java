/*
 * Action1 adapter that casts its argument to DefaultHolder and passes it, with the bound activity,
 * to SignUpDetailsNewAct.onSignUpResult. A non-null argument of another type makes the cast throw.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsResultHandler implements Action1 {
    private final SignUpDetailsNewAct activity;

    public SignUpDetailsResultHandler(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object event) {
        SignUpDetailsNewAct.onSignUpResult(this.activity, (DefaultHolder) event);
    }
}
