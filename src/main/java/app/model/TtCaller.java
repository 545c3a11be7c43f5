package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Action that forwards each DefaultHolder it receives, after a captured activity, two booleans, a
 * dialog and a callback, to PopupDialogs.applyTt.
 */
final class TtCaller implements Action1<DefaultHolder> {
    private final Act activity;
    private final boolean showFlag;
    /**
     * showFlag and enabled are both booleans, so swapping them at the constructor compiles but
     * reverses their meaning downstream.
     */
    private final boolean enabled;
    private final Dialog2 dialog;
    private final VoidCallback2 onDone;

    public TtCaller(final Act activity, final boolean showFlag, final boolean enabled, final Dialog2 dialog, final VoidCallback2 onDone) {
        this.activity = activity;
        this.showFlag = showFlag;
        this.enabled = enabled;
        this.dialog = dialog;
        this.onDone = onDone;
    }

    @Override
    public final void call(final DefaultHolder defaultHolder) {
        PopupDialogs.applyTt(this.activity, this.showFlag, this.enabled, this.dialog, this.onDone, defaultHolder);
    }
}
