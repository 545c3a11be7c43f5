/*
 * Key listener that forwards every key event, with its dialog and key code, to
 * VipPurchaseDialog.onKeyBack. The boolean that comes back tells Android whether the event was
 * consumed.
 */
package app.model;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DialogKeyListener implements DialogInterface.OnKeyListener {
    private final VipPurchaseDialog dialog;

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        VipPurchaseDialog vipPurchaseDialog = this.dialog;
        return vipPurchaseDialog.onKeyBack(dialog, keyCode, event);
    }

    public DialogKeyListener(VipPurchaseDialog vipPurchaseDialog) {
        this.dialog = vipPurchaseDialog;
    }
}
