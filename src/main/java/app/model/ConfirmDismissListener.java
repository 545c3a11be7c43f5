/*
 * On a touch outside the dialog, closes the PurchaseDialog's dialog first and then runs its
 * onDoneCallback if one is set.
 */
package app.model;

final class ConfirmDismissListener implements Dialog2.OutsideTouchListener {
    private final PurchaseDialog host;

    public ConfirmDismissListener(PurchaseDialog dialog) {
        host = dialog;
    }

    @Override
    public void onTouchOutside(final Dialog2 customDialog) {
        host.dialog.dismiss();
        if (host.onDoneCallback != null) {
            host.onDoneCallback.call();
        }
    }
}
