package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Takes no value; runs onCreateRequestComplete for the act bound here.
 */
final class ActVoidCallback implements VoidCallback2 {

    private final Act act;

    public ActVoidCallback(final Act act) {
        this.act = act;
    }

    @Override
    public final void call() {
        LivenessVerifier.onCreateRequestComplete(act);
    }
}
