/*
 * Error action that holds one activity and forwards each throwable it receives, together with that
 * activity, to PopupDialogs.logActError.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActErrorLogger implements Action1<Throwable> {
    private final Act activity;

    public ActErrorLogger(final Act activity) {
        this.activity = activity;
    }

    @Override
    public final void call(final Throwable throwable) {
        PopupDialogs.logActError(this.activity, throwable);
    }
}
