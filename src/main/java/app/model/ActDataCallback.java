package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The value must be a DefaultHolder; it reaches onCreateRequestData with the bound act.
 */
final class ActDataCallback implements SingleArgAction {

    private final Act act;

    public ActDataCallback(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object value) {
        LivenessVerifier.onCreateRequestData(act, (DefaultHolder) value);
    }
}
