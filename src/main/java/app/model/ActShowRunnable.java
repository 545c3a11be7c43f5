/*
 * When run, calls applyState with the fixed value 2 on the activity captured at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActShowRunnable implements Runnable {
    private final Act activity;

    @Override
    public final void run() {
        activity.applyState(2);
    }

    public ActShowRunnable(Act activity) {
        this.activity = activity;
    }
}
