/*
 * Runnable that calls SignUpProfileImageAct.onFakeAlertContinue for the activity bound at
 * construction, each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageStartRunner implements Runnable {
    private final SignUpProfileImageAct activity;

    public ProfileImageStartRunner(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SignUpProfileImageAct.onFakeAlertContinue(this.activity);
    }
}
