/*
 * Zero-argument callback that captures an activity and a ScoreResult2 at construction. Each call
 * passes that same result to SignUpProfileImageAct.onContinueFakeAlert, since the result cannot
 * change afterwards.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageRequestRunner implements VoidCallback2 {
    private final SignUpProfileImageAct activity;
    private final ScoreResult2 result;

    public ProfileImageRequestRunner(SignUpProfileImageAct activity, ScoreResult2 result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void call() {
        SignUpProfileImageAct.onContinueFakeAlert(this.activity, this.result);
    }
}
