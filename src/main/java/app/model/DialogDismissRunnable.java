package app.model;

final class DialogDismissRunnable implements Runnable {
    private final CustomDialog dialog;

    public DialogDismissRunnable(final CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Dismisses exactly the dialog captured at construction, whenever this runs.
        this.dialog.dismiss();
    }
}
