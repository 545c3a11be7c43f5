package app.model;

/**
 * Adapts dismissal of a CustomDialog to the VoidCallback2 interface.
 */
final class DismissCallback implements VoidCallback2 {

    private final CustomDialog dialog;

    public DismissCallback(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        dialog.dismiss();
    }
}
