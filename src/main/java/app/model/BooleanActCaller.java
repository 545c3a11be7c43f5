package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Action that forwards each Boolean it receives, with the captured activity, to
 * PopupDialogs.applyBoolean.
 */
final class BooleanActCaller implements Action1<Boolean> {
    private final Act activity;

    public BooleanActCaller(final Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Boolean b) {
        PopupDialogs.applyBoolean(this.activity, b);
    }
}
