/*
 * Defers a call to PopupDialogs.runOnActivity with the captured activity until the runnable is
 * run.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActivityRunnable implements Runnable {
    private final Act activity;

    public ActivityRunnable(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopupDialogs.runOnActivity(activity);
    }
}
