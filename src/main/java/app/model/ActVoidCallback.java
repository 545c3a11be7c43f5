package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Takes no value; runs startLivenessDetection for the act bound here.
 */
final class ActVoidCallback implements VoidCallback2 {

    private final Act act;

    public ActVoidCallback(final Act act) {
        this.act = act;
    }

    @Override
    public final void call() {
        FaceVerifyHelper.startLivenessDetection(act);
    }
}
