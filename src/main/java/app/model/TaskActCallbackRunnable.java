/*
 * Runnable binding a Dialog2, an AccountInfo and an activity at construction; running it hands all
 * three, in that order, to PopupDialogs.runEventTask.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class TaskActCallbackRunnable implements Runnable {
    private final Dialog2 dialog;
    private final AccountInfo accountInfo;
    private final Act activity;

    public TaskActCallbackRunnable(Dialog2 dialog,
                                   AccountInfo accountInfo, Act activity) {
        this.dialog = dialog;
        this.accountInfo = accountInfo;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopupDialogs.runEventTask(dialog, accountInfo, activity);
    }
}
