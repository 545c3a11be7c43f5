package app.model;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.p1.mobile.android.app.Act;

/**
 * Hands the end of the liveness detection to FaceVerifyHelper.onDetectFinish.
 */
final class LivenessDetectCallback implements DetectCallback {

    private final Act act;

    public LivenessDetectCallback(final Act act) {
        this.act = act;
    }

    @Override
    public final void onDetectFinish(final String token, final int errorCode, final String errorMessage, final String data) {
        FaceVerifyHelper.onDetectFinish(this.act, token, errorCode, errorMessage, data);
    }
}
