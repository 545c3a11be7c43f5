/*
 * Failure handler for the retried face-token request. It logs the error with the user id through
 * the sampled logger, then shows the token-failure toast and hides loading.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class FaceTokenErrorCallback implements dWB {

    private final Act activity;

    public FaceTokenErrorCallback(final Act act) {
        this.activity = act;
    }

    @Override
    public final void call(final Object o) {
        FaceVerifyHelper.logError("getFaceIdToken failed userId:" + PutongApp.accountManager.getUserId(), (Throwable) o);
        FaceVerifyHelper.showTokenError(this.activity);
    }
}
