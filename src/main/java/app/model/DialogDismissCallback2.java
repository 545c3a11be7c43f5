/*
 * Outside-touch listener that ignores the dialog it receives and calls showUpgradeTip on the
 * VipPurchaseDialog it was built with.
 */
package app.model;

final class DialogDismissCallback2 implements OutsideTouchDialog.OutsideTouchListener {
    private final VipPurchaseDialog vipPurchaseDialog;

    @Override
    public final void onOutsideTouch(OutsideTouchDialog dialog) {
        vipPurchaseDialog.showUpgradeTip();
    }

    public DialogDismissCallback2(VipPurchaseDialog vipPurchaseDialog) {

        this.vipPurchaseDialog = vipPurchaseDialog;
    }
}
