package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The value must be a Throwable; it reaches onVerificationInfoError with the bound act.
 */
final class ActFailureCallback implements SingleArgAction {

    private final Act act;

    public ActFailureCallback(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object value) {
        FaceVerifyHelper.onVerificationInfoError(act, (Throwable) value);
    }
}
