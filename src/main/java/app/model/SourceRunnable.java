package app.model;

/**
 * Runnable that passes its captured dialog to PopupDialogs.runOnDialog on each run.
 */
final class SourceRunnable implements Runnable {
    private final Dialog2 dialog;

    public SourceRunnable(final Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PopupDialogs.runOnDialog(this.dialog);
    }
}
