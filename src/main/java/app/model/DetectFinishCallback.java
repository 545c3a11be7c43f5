package app.model;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.p1.mobile.android.app.Act;

/**
 * Adapts the SDK DetectCallback to FaceVerifyHelper.onDetectFinish, adding the bound act and
 * passing all four SDK arguments in order.
 */
final class DetectFinishCallback implements DetectCallback {

    private final Act act;

    public DetectFinishCallback(final Act act) {
        this.act = act;
    }

    @Override
    public final void onDetectFinish(final String text, final int code, final String firstText, final String secondText) {
        FaceVerifyHelper.onDetectFinish(act, text, code, firstText, secondText);
    }
}
