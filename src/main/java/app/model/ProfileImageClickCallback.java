/*
 * Zero-argument callback that runs SignUpProfileImageAct.resetFaceDetecting for the activity bound
 * at construction, each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageClickCallback implements VoidCallback2 {
    private final SignUpProfileImageAct activity;

    public ProfileImageClickCallback(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        SignUpProfileImageAct.resetFaceDetecting(this.activity);
    }
}
