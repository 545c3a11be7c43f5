/*
 * When the purchase dialog is dismissed, clears the PickCardFactory flags and runs the owner's
 * dismissAction, unless that action is null or allowDismissCallback is false. It then calls
 * dismiss on the interface.
 */
package app.model;

import android.content.DialogInterface;

final class DialogDismissListener5 implements DialogInterface.OnDismissListener {
    private final VipPurchaseDialog owner;

    public DialogDismissListener5(VipPurchaseDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PickCardFactory.resetFlags();
        if (owner.dismissAction != null && owner.allowDismissCallback) {
            owner.dismissAction.call();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
