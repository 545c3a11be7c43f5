/*
 * Adapts the captured dialog's dismiss call to the no-argument VoidCallback2 interface.
 */
package app.model;

final class DialogDismissAction implements VoidCallback2 {
    private final Dialog2 dialog;

    public DialogDismissAction(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        dialog.dismiss();
    }
}
