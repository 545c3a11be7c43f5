/*
 * Action1 adapter that casts its argument to Throwable and passes it, with the bound activity, to
 * SignUpProfileImageAct.onErrorStopLoading. A non-null argument of another type makes the cast
 * throw.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageErrorHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageErrorHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object error) {
        SignUpProfileImageAct.onErrorStopLoading(this.activity, (Throwable) error);
    }
}
