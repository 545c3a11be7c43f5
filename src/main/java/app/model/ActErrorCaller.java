/*
 * Error action that holds one activity and forwards each throwable it receives, together with that
 * activity, to PopupDialogs.reportError.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActErrorCaller implements Action1<Throwable> {
    private final Act activity;

    public ActErrorCaller(final Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Throwable throwable) {
        PopupDialogs.reportError(this.activity, throwable);
    }
}
