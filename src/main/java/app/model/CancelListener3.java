/*
 * Forwards the dialog's cancel event to PurchaseDialog.handleCancel together with the
 * PurchaseDialog this listener was built for.
 */
package app.model;

import android.content.DialogInterface;

final class CancelListener3 implements DialogInterface.OnCancelListener {
    private final PurchaseDialog host;

    public CancelListener3(PurchaseDialog dialog) {
        host = dialog;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        PurchaseDialog.handleCancel(host, dialogInterface);
    }
}
