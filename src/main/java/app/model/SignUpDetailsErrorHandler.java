/*
 * Action1 adapter that casts its argument to Throwable and passes it, with the bound activity, to
 * SignUpDetailsNewAct.onSignUpError, throwing on another type.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsErrorHandler implements Action1 {
    private final SignUpDetailsNewAct activity;

    public SignUpDetailsErrorHandler(SignUpDetailsNewAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object event) {
        SignUpDetailsNewAct.onSignUpError(this.activity, (Throwable) event);
    }
}
