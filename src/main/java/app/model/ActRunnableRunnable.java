/*
 * Wraps another Runnable together with an activity; running this one does not run the action
 * itself but gives both to PopupDialogs.runWithAction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActRunnableRunnable implements Runnable {
    private final Act activity;
    private final Runnable action;

    public ActRunnableRunnable(Act activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        PopupDialogs.runWithAction(activity, action);
    }
}
