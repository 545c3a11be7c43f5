/*
 * Runnable that binds an activity and an image path at construction. Each run passes both
 * unchanged to SignUpProfileImageAct.onImageChecked, so the path cannot differ between runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageTokenRunner implements Runnable {
    private final SignUpProfileImageAct activity;
    private final String imagePath;

    public ProfileImageTokenRunner(SignUpProfileImageAct activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void run() {
        SignUpProfileImageAct.onImageChecked(this.activity, this.imagePath);
    }
}
