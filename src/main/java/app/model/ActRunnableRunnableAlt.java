/*
 * Wraps another Runnable together with an activity; running this one does not run the action
 * itself but gives both to PopupDialogs.runWithActionAlt.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActRunnableRunnableAlt implements Runnable {
    private final Act activity;
    private final Runnable action;

    public ActRunnableRunnableAlt(Act activity, Runnable action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        PopupDialogs.runWithActionAlt(activity, action);
    }
}
