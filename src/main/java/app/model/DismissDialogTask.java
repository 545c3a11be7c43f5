package app.model;

import android.app.Dialog;

/**
 * Closes the dialog, posted to the main thread.
 */
public final class DismissDialogTask implements Runnable {

    private final Dialog dialog;

    public DismissDialogTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
