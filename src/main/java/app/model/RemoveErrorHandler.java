package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Removing the user failed: PopupDialogs.onRemoveError shows the error.
 */
final class RemoveErrorHandler implements Action1<Throwable> {
    private final Act act;

    public RemoveErrorHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onRemoveError(this.act, e);
    }
}
