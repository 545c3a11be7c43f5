package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

/**
 * Starts the liveness pre-detection with the token cached under key.
 */
final class CachedPreDetectTask implements Runnable {

    private final Act act;

    private final String key;

    private final PreCallback callback;

    public CachedPreDetectTask(final Act act, final String key, final PreCallback callback) {
        this.act = act;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FaceVerifyHelper.preDetectCached(this.act, this.key, this.callback);
    }
}
