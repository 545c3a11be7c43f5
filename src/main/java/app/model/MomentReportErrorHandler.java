package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The moment report failed: PopupDialogs.onSendError closes the progress and shows the error.
 */
final class MomentReportErrorHandler implements Action1<Throwable> {
    private final Act act;

    public MomentReportErrorHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onSendError(this.act, e);
    }
}
