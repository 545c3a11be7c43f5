/*
 * Success handler for the retried face-token request during liveness detection. A non-null token
 * starts the SDK pre-detect step through UiHandler with the given PreCallback. A null token is
 * logged through the sampled logger and ends in showTokenError, which also hides loading.
 */
package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

final class FaceTokenCallback implements dWB {

    private final Act activity;
    private final PreCallback callback;

    public FaceTokenCallback(final Act act, final PreCallback preCallback) {
        this.activity = act;
        this.callback = preCallback;
    }

    @Override
    public final void call(final Object o) {
        FaceidTokenInfo k = (FaceidTokenInfo) o;
        if (k != null) {
            UiHandler.runSafely(new PreDetectTask(this.activity, k, this.callback));
        } else {
            FaceVerifyHelper.logError("getFaceIdToken failed:token=null;userId:" + PutongApp.accountManager.getUserId(), null);
            FaceVerifyHelper.showTokenError(this.activity);
        }
    }
}
