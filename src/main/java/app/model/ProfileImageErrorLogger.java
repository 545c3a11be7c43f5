/*
 * Action1 adapter that casts its argument to Throwable and passes it, with the bound activity, to
 * SignUpProfileImageAct.onSignUpFailed. A non-null argument of another type makes the cast throw.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageErrorLogger implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageErrorLogger(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object throwable) {
        SignUpProfileImageAct.onSignUpFailed(this.activity, (Throwable) throwable);
    }
}
