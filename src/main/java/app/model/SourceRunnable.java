package app.model;

/**
 * Runnable that hands the dialog captured at construction to PopupDialogs.runOnDialog.
 */
final class SourceRunnable implements Runnable {
    private final CustomDialog dialog;

    public SourceRunnable(final CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PopupDialogs.runOnDialog(this.dialog);
    }
}
