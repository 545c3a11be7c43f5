package app.model;

/**
 * Closes the name prompt once the new name is saved; see PopupDialogs.runOnDialog.
 */
final class NameChangeClickListener implements VoidCallback2 {
    private final Dialog2 dialog;

    public NameChangeClickListener(final Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        PopupDialogs.runOnDialog(this.dialog);
    }
}
