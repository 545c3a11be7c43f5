/*
 * Runnable form of PopupDialogs.dismissDialog for the dialog captured at construction.
 */
package app.model;

final class DialogHideRunnable implements Runnable {
    private final Dialog2 dialog;

    public DialogHideRunnable(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PopupDialogs.dismissDialog(dialog);
    }
}
