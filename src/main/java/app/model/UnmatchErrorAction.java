package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The unmatch failed: PopupDialogs.onUnmatchError shows the error.
 */
final class UnmatchErrorAction implements Action1<Throwable> {
    private final Act act;

    public UnmatchErrorAction(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onUnmatchError(this.act, e);
    }
}
