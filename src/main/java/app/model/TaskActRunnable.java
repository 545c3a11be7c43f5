/*
 * Runnable binding a Dialog2 and an activity; running it passes both, with the dialog first, to
 * PopupDialogs.runDialogAct.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class TaskActRunnable implements Runnable {
    private final Dialog2 dialog;
    private final Act activity;

    public TaskActRunnable(Dialog2 dialog, Act activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PopupDialogs.runDialogAct(dialog, activity);
    }
}
