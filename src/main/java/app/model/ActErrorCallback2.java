package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The value must be a Throwable; it reaches onTokenSubmitError with the bound act.
 */
final class ActErrorCallback2 implements SingleArgAction {

    private final Act act;

    public ActErrorCallback2(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object value) {
        FaceVerifyHelper.onTokenSubmitError(act, (Throwable) value);
    }
}
