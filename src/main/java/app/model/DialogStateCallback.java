/*
 * Maps integer state codes onto the owner's dialog, and does nothing while that dialog is null. -1
 * hides it and 1 shows it. 0 dismisses it, and 2 dismisses it after clearing allowDismissCallback
 * so dismissAction is skipped; any other code is ignored.
 */
package app.model;

final class DialogStateCallback implements Receiver {
    private final VipPurchaseDialog owner;

    public DialogStateCallback(VipPurchaseDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        int state = (Integer) o;
        if (owner.dialog == null) { return; }
        if (state == -1) {
            owner.dialog.hide();
        } else if (state == 0 || state == 2) {
            if (state == 2) {
                owner.allowDismissCallback = false;
            }
            owner.dialog.dismiss();
        } else if (state == 1) {
            owner.dialog.show();
        }
    }
}
