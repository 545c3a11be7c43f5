package app.model;

import android.app.Dialog;

/**
 * Dismisses the dialog if it is still shown.
 */
public final class DismissDialogRunnable implements Runnable {

    private final Dialog dialog;

    public DismissDialogRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
