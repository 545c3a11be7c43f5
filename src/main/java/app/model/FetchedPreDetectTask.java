package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

/**
 * Starts the liveness pre-detection with a token just fetched from the server.
 */
final class FetchedPreDetectTask implements Runnable {

    private final Act act;

    private final FaceidTokenInfo token;

    private final PreCallback callback;

    public FetchedPreDetectTask(final Act act, final FaceidTokenInfo token, final PreCallback callback) {
        this.act = act;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FaceVerifyHelper.preDetectFetched(this.act, this.token, this.callback);
    }
}
