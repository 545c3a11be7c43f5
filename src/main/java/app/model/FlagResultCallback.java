package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The flag is fixed per instance and goes with every verification result to onVerificationInfo.
 */
final class FlagResultCallback implements dWB {

    private final Act act;

    private final boolean flag;

    public FlagResultCallback(final Act act, final boolean flag) {
        this.act = act;
        this.flag = flag;
    }

    @Override
    public final void call(final Object value) {
        FaceVerifyHelper.onVerificationInfo(act, flag, (Optional) value);
    }
}
