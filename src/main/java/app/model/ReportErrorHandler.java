package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The report failed: PopupDialogs.onSubmitError closes the progress and shows the error.
 */
final class ReportErrorHandler implements Action1<Throwable> {
    private final Act act;

    public ReportErrorHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onSubmitError(this.act, e);
    }
}
