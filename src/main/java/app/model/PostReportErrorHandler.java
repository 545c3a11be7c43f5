package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The post report failed: PopupDialogs.onUpdateError closes the progress and shows the error.
 */
final class PostReportErrorHandler implements Action1<Throwable> {
    private final Act act;

    public PostReportErrorHandler(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final Throwable e) {
        PopupDialogs.onUpdateError(this.act, e);
    }
}
