/*
 * Holds off PopupDialogs.runWithDialog until run; the activity and Dialog2 are final fields, so
 * one instance always acts on the same pair.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActTaskRunnable2 implements Runnable {
    private final Act activity;
    private final Dialog2 dialog;

    public ActTaskRunnable2(Act activity, Dialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PopupDialogs.runWithDialog(activity, dialog);
    }
}
