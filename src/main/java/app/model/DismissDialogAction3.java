package app.model;

/**
 * Dismisses the captured Dialog2 through PrivilegeItemView.dismissDialog when called.
 */
final class DismissDialogAction3 implements VoidCallback2 {

    private final Dialog2 dialog;

    public DismissDialogAction3(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call() {
        PrivilegeItemView.dismissDialog(dialog);
    }
}
