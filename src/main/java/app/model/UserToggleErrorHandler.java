package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Changing the block setting failed: the progress closes.
 */
final class UserToggleErrorHandler implements Action1<Throwable> {
    private final Act act;

    public UserToggleErrorHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onBlockToggleError(this.act, e);
    }
}
