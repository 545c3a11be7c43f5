/*
 * Action1 adapter that casts its argument to Throwable and passes it, with the activity bound at
 * construction, to SignUpProfileImageAct.onFaceDetectFailed. A non-null argument of another type
 * makes the cast throw.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageSubmitErrorHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageSubmitErrorHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object throwable) {
        SignUpProfileImageAct.onFaceDetectFailed(this.activity, (Throwable) throwable);
    }
}
