/*
 * Forwards the dialog's dismiss event to PurchaseDialog.handleDismiss together with the
 * PurchaseDialog this listener was built for.
 */
package app.model;

import android.content.DialogInterface;

final class DismissListener3 implements DialogInterface.OnDismissListener {
    private final PurchaseDialog host;

    public DismissListener3(PurchaseDialog dialog) {
        host = dialog;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        PurchaseDialog.handleDismiss(host, dialogInterface);
    }
}
