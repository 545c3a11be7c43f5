package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The value must be a DefaultHolder; it reaches onTokenSubmitted with the bound act.
 */
final class ActDataCallback implements SingleArgAction {

    private final Act act;

    public ActDataCallback(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Object value) {
        FaceVerifyHelper.onTokenSubmitted(act, (DefaultHolder) value);
    }
}
