/*
 * Dismisses a dialog when run, for use as a delayed task.
 */
package app.model;

import android.app.Dialog;

final class DismissRunnable2 implements Runnable {

    private final Dialog dialog;


    public DismissRunnable2(final Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void run() {
        // The isShowing check means a late run does nothing if the dialog was already closed.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
