/*
 * Action1 adapter that binds an activity and an image path at construction. Each call casts its
 * argument to ScoreResult2 and passes activity, path and result to
 * SignUpProfileImageAct.onFaceDetectSuccess.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageUploadHandler implements Action1 {
    private final SignUpProfileImageAct activity;
    private final String imagePath;

    public ProfileImageUploadHandler(SignUpProfileImageAct activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void call(Object event) {
        SignUpProfileImageAct.onFaceDetectSuccess(this.activity, this.imagePath, (ScoreResult2) event);
    }
}
