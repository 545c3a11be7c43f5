/*
 * Click listener that closes two dialogs in order: first the Dialog2 it was given, then the
 * owner's own dialog field.
 */
package app.model;

import android.view.View;

// dialog dismiss click listener
final class DismissOnClickListener implements View.OnClickListener {
    private final VipPurchaseDialog owner;
    private final Dialog2 dialog;

    @Override
    public final void onClick(View v) {
        VipPurchaseDialog owner = this.owner;
        Dialog2 dlg = this.dialog;

        dlg.dismiss();

        // The owner's dialog field may be unset, so it is dismissed only when present.
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
    }

    public DismissOnClickListener(VipPurchaseDialog vipPurchaseDialog, Dialog2 customDialog) {
        this.owner = vipPurchaseDialog;
        this.dialog = customDialog;
    }
}
