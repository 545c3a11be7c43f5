/*
 * Handles the buy button on the premium guidance card. It sets the shared click flag, marks the
 * controller's privilege package as shown and opens a purchase dialog. The dialog uses the
 * captured card type as its price option, the V2 see-picks purchase type and the
 * newUserGuidePremium source.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class PremiumGuideBuyClick implements Action1 {
    private final HomePopupController controller;
    private final boolean[] clicked;
    private final MainBaseAct activity;
    private final PickCardFactory.CardType cardType;
    private final VoidCallback2 onClose;
    public PremiumGuideBuyClick(HomePopupController homePopupController, boolean[] clicked, MainBaseAct mainBaseAct,
                                PickCardFactory.CardType cardType, VoidCallback2 voidCallback2) {
        this.controller = homePopupController;
        this.clicked = clicked;
        this.activity = mainBaseAct;
        this.cardType = cardType;
        this.onClose = voidCallback2;
    }

    @Override
    public final void call(Object obj) {
        HomePopupController homePopupController = this.controller;
        boolean[] clicked = this.clicked;
        MainBaseAct mainBaseAct = this.activity;
        PickCardFactory.CardType cardType = this.cardType;
        VoidCallback2 voidCallback2 = this.onClose;
        // Index 0 of the array shared with the creator records that the button was pressed.
        clicked[0] = true;
        homePopupController.privilegePackageShown.set(true);
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(mainBaseAct);
        builder.purchaseType = PickCardFactory.getSeePicksV2Type();
        builder.priceOption = cardType;
        builder.useDefaultPrices = false;
        builder.onCloseCallback = voidCallback2;
        builder.showFrom = "newUserGuidePremium";
        builder.build().show();
        // The click event is tracked only after the dialog has been built and shown.
        PutongApp.EventTracker.track(true,
                "premium_membership_guidance_card.purchase_button.click",
                false, new Object[0]);
    }
}
