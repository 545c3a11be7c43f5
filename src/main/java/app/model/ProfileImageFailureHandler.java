/*
 * Action1 adapter that casts its argument to Throwable and passes it, with the bound activity, to
 * SignUpProfileImageAct.onPhotoSaveFailed. A non-null argument of another type makes the cast
 * throw.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageFailureHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageFailureHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object throwable) {
        SignUpProfileImageAct.onPhotoSaveFailed(this.activity, (Throwable) throwable);
    }
}
