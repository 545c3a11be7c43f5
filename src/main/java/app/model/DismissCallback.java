package app.model;

/**
 * Adapts dismissal of a Dialog2 to the VoidCallback2 interface.
 */
final class DismissCallback implements VoidCallback2 {

    private final Dialog2 dialog;

    public DismissCallback(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        dialog.dismiss();
    }
}
