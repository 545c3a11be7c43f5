package app.model;

/**
 * Passes the captured dialog to PopupDialogs.dismissDialog when run.
 */
final class DialogHideRunnable implements Runnable {
    private final CustomDialog dialog;

    public DialogHideRunnable(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PopupDialogs.dismissDialog(dialog);
    }
}
