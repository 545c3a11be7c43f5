/*
 * Error path of a message resend: logs the Throwable, then hides the progress indicator through
 * the holder's context, which must be an Act.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ErrorLogHandler4 implements Action1 {
    private final FeedItemView holder;

    public ErrorLogHandler4(FeedItemView holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object o) {
        ErrorLogger2.logError((Throwable) o);
        ((Act) this.holder.getContext()).hideProgress();
    }
}
