package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

/**
 * Lets FaceVerifyHelper.preDetectFetched run later with the act, token info and callback fixed at
 * construction.
 */
final class PreCallbackRunnable implements Runnable {

    private final Act act;

    private final FaceidTokenInfo result;

    private final PreCallback callback;

    public PreCallbackRunnable(final Act act,
                               final FaceidTokenInfo result, final PreCallback callback) {
        this.act = act;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FaceVerifyHelper.preDetectFetched(act, result, callback);
    }
}
