/*
 * Runnable that calls SignUpProfileImageAct.onChangePictureAlertShown for the activity bound at
 * construction, each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageFinishRunner implements Runnable {
    private final SignUpProfileImageAct activity;

    public ProfileImageFinishRunner(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SignUpProfileImageAct.onChangePictureAlertShown(this.activity);
    }
}
