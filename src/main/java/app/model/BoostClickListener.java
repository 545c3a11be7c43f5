/*
 * Click handler that opens a tall VipPurchaseDialog for the privilege-package purchase type with
 * the svip_boost card type and the owner's showFrom. After showing it, the handler reports state 2
 * to the callback and logs a click event.
 */
package app.model;

import android.view.View;

public final class BoostClickListener implements View.OnClickListener
{
    private final Action1 callback;
    private final BoostPackageView owner;

    public BoostClickListener(BoostPackageView owner, Action1 callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view)
    {
        VipPurchaseDialog dialog = new VipPurchaseDialog(owner.activity, null, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
        dialog.useLargeHeight = true;
        dialog.purchaseCallback = PickCardFactory.CardType.svip_boost;
        dialog.showFrom = owner.showFrom;
        dialog.show();
        // Called after show(). When the callback is a DialogStateCallback2, the value 2 clears
        // dismissOnClose and then dismisses the hosting dialog.
        callback.call(2);
        PutongApp.EventTracker.trackEvent(false, "purchase_page.superlink.click", false,
                new Object[]{"showFrom", owner.showFrom});
    }
}
