/*
 * Lifecycle observer that submits a finished liveness result. On RESUME it submits the stored
 * TokenEnvelope, and ActDataCallback or ActErrorCallback2 handle the reply. The flag it shares
 * with onDetectFinish is set before submitting.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.concurrent.atomic.AtomicBoolean;

final class TokenResultCallback implements dWB {

    private final AtomicBoolean started;
    private final TokenEnvelope request;
    private final Act activity;

    public TokenResultCallback(final AtomicBoolean atomicBoolean, final TokenEnvelope request, final Act act) {
        this.started = atomicBoolean;
        this.request = request;
        this.activity = act;
    }

    // Submits the token once, on the first matching lifecycle event.
    @Override
    public final void call(final Object o) {
        // Events other than RESUME are ignored. So is any RESUME after the flag is set, even if
        // the earlier submission failed.
        if (((EventType2) o) == EventType2.RESUME && !this.started.get()) {
            this.started.set(true);
            PutongApp.userSession.settingsManager
                .submitToken(this.request)
                .ˊ(new ActDataCallback(this.activity),
                    new ActErrorCallback2(this.activity));
        }
    }
}
