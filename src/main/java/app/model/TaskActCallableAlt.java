/*
 * VoidCallback2 binding a Dialog2 and an activity; calling it passes both to
 * PopupDialogs.runTaskActCallableAlt, with the dialog first.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class TaskActCallableAlt implements VoidCallback2 {
    private final Dialog2 dialog;
    private final Act activity;

    public TaskActCallableAlt(Dialog2 dialog, Act activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void call() {
        PopupDialogs.runTaskActCallableAlt(dialog, activity);
    }
}
