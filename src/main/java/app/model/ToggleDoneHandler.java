package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The mute setting changed: PopupDialogs.onMuteToggled tells the user and the callback.
 */
final class ToggleDoneHandler implements Action1 {
    private final Act act;
    private final boolean muted;
    private final ValueCallback callback;

    public ToggleDoneHandler(final Act act, final boolean muted, final ValueCallback callback) {
        this.act = act;
        this.muted = muted;
        this.callback = callback;
    }

    @Override
    public final void call(final Object result) {
        PopupDialogs.onMuteToggled(this.act, this.muted, this.callback == null ? null : this.callback::call, DefaultHolder.INSTANCE);
    }
}
