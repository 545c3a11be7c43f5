package app.model;

import android.content.DialogInterface;

/**
 * Runs the callback once the task toast has closed.
 */
final class TaskToastDismissListener implements DialogInterface.OnDismissListener {
    private final VoidCallback2 callback;

    public TaskToastDismissListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        PopupDialogs.onNoticeDismiss(this.callback, dialog);
    }
}
