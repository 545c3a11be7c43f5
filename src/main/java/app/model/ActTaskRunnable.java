/*
 * Runnable that holds an activity and a Media value and passes both to PopupDialogs.runMediaTask
 * each time it runs.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActTaskRunnable implements Runnable {
    private final Act activity;
    private final Media task;

    public ActTaskRunnable(final Act activity, final Media task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void run() {
        PopupDialogs.runMediaTask(this.activity, this.task);
    }
}
