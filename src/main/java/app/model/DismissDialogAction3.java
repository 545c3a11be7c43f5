package app.model;

/**
 * Dismisses the captured CustomDialog through PrivilegeItemView.dismissDialog when called.
 */
final class DismissDialogAction3 implements VoidCallback2 {

    private final CustomDialog dialog;

    public DismissDialogAction3(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void call() {
        PrivilegeItemView.dismissDialog(dialog);
    }
}
