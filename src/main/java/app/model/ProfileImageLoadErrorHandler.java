/*
 * Action1 adapter that casts its argument to Throwable and passes it, with the bound activity, to
 * SignUpProfileImageAct.onUploadFailed. A non-null argument of another type makes the cast throw.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageLoadErrorHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageLoadErrorHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object throwable) {
        SignUpProfileImageAct.onUploadFailed(this.activity, (Throwable) throwable);
    }
}
