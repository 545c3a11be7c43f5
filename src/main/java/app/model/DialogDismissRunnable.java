/*
 * Public Runnable that calls dismiss on its stored Dialog2, so dismissal can be passed wherever a
 * Runnable is accepted.
 */
package app.model;

public final class DialogDismissRunnable implements Runnable {
    private final Dialog2 dialog;

    public DialogDismissRunnable(final Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
    }
}
