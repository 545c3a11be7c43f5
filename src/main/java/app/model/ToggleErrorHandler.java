package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Changing the mute setting failed: the progress closes.
 */
final class ToggleErrorHandler implements Action1<Throwable> {
    private final Act act;

    public ToggleErrorHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onMuteToggleError(this.act, e);
    }
}
