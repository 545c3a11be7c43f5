package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Reporting or blocking failed: the progress closes.
 */
final class BlockErrorHandler implements Action1<Throwable> {
    private final Act act;

    public BlockErrorHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onBlockToggleError(this.act, e);
    }
}
