/*
 * Success handler for the name save: schedules HideRunnable on the Act 500 ms later, closes the
 * progress dialog, then runs the caller's callback; the result value is ignored.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import rx.functions.Action0;
import rx.functions.Action1;

final class SuccessCallback implements Action1 {
    private final Act act;
    private final Action0 callback;

    public SuccessCallback(Act act, Action0 callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void call(Object result) {
        UiHandler.postDelayedOn(this.act, new HideRunnable(this.act), 500L);
        this.act.dismissProgressDialog();
        this.callback.call();
    }
}
