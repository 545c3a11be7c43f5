/*
 * Runnable that calls PopupDialogs.runJob with the EmailBindLauncher, activity and dialog item it
 * was built with, in that order, each time it runs.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class JobRunnable implements Runnable {

    private final EmailBindLauncher job;
    private final Act activity;
    private final Dialog2 item;

    @Override
    public final void run() {
        PopupDialogs.runJob(job, activity, item);
    }

    public JobRunnable(EmailBindLauncher job, Act act, Dialog2 customDialog) {
        this.job = job;
        this.activity = act;
        this.item = customDialog;
    }
}
