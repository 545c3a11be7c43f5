package app.model;

final class ConfirmDismissListener implements CustomDialog.OutsideTouchListener {
    private final PurchaseDialog host;

    public ConfirmDismissListener(PurchaseDialog dialog) {
        host = dialog;
    }

    @Override
    public void onTouchOutside(final CustomDialog customDialog) {
        // Dismisses first, then runs onDoneCallback when one is set.
        host.dialog.dismiss();
        if (host.onDoneCallback != null) {
            host.onDoneCallback.call();
        }
    }
}
