package app.model;

import com.p1.mobile.android.app.Act;

/**
 * On success, schedules HideRunnable with a delay of 500, dismisses the dialog, then runs the
 * caller's action.
 */
final class SuccessCallback implements ValueAction {
    private final Act act;
    private final Action callback;

    public SuccessCallback(Act act, Action callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final void call(Object result) {
        TaskScheduler.postDelayedOn(this.act, new HideRunnable(this.act), 500L);
        this.act.dismissDialog();
        this.callback.call();
    }
}
