/*
 * Runnable that defers FaceVerifyHelper.preDetectCached, calling it with the act, text and
 * PreCallback captured when it was built; nothing happens until run is called.
 */
package app.model;

import com.megvii.meglive_sdk.listener.PreCallback;
import com.p1.mobile.android.app.Act;

final class PreDetectRunnable implements Runnable {

    private final Act act;

    private final String text;

    private final PreCallback callback;

    public PreDetectRunnable(final Act act, final String text,
                             final PreCallback callback) {
        this.act = act;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        FaceVerifyHelper.preDetectCached(act, text, callback);
    }
}
