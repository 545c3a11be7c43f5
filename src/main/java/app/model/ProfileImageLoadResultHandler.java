/*
 * Action1 adapter that casts its argument to DefaultHolder and passes it, with the bound activity,
 * to SignUpProfileImageAct.onUploadFinished. A non-null argument of another type makes the cast
 * throw.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageLoadResultHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageLoadResultHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object event) {
        SignUpProfileImageAct.onUploadFinished(this.activity, (DefaultHolder) event);
    }
}
