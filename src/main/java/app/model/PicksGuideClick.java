/*
 * Handles a click on the picks guide card. It first marks the guide as shown. When
 * PicksUtils.isNotPremiumMember() is true it runs the activity's navigation runnable to the picks
 * tab and stops. Otherwise it sets the shared click flag, tracks an event and opens a purchase
 * dialog whose close callback is the supplied VoidCallback2.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class PicksGuideClick implements Action1 {
    private final BooleanPreference guideShown;
    private final MainBaseAct activity;
    /**
     * A one-element array shared with the code that built this action, which can read index 0
     * after the click. Only the purchase path sets it.
     */
    private final boolean[] clicked;
    private final VoidCallback2 onClose;

    public PicksGuideClick(BooleanPreference booleanPreference, MainBaseAct mainBaseAct, boolean[] clicked,
                           VoidCallback2 voidCallback2) {
        this.guideShown = booleanPreference;
        this.activity = mainBaseAct;
        this.clicked = clicked;
        this.onClose = voidCallback2;
    }

    @Override
    public final void call(Object obj) {
        BooleanPreference booleanPreference = this.guideShown;
        MainBaseAct mainBaseAct = this.activity;
        boolean[] clicked = this.clicked;
        VoidCallback2 voidCallback2 = this.onClose;
        // Set before branching, so the guide counts as shown on both the navigation path and the
        // purchase path.
        booleanPreference.set(true);
        if (PicksUtils.isNotPremiumMember()) {
            mainBaseAct.createNavigationRunnable(true, HomeTabType.PICKS).run();
            return;
        }
        clicked[0] = true;
        PutongApp.EventTracker.track(true, "swipe.picks_guide_card_experience_now_click.picks_subscription_page_alert",
                false, new Object[0]);
        // The two dialog branches differ only in purchaseType and priceOption; neither uses
        // default prices, and both close through onClose.
        if (ExperimentFlags.isPicksV2Any()) {
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(mainBaseAct);
            builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PICKS_V2;
            builder.priceOption = PickCardFactory.CardType.picks_vip_v2;
            builder.useDefaultPrices = false;
            builder.onCloseCallback = voidCallback2;
            builder.build().show();
            return;
        }
        PurchaseDialog.Builder builder2 = new PurchaseDialog.Builder(mainBaseAct);
        builder2.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_PICKS;
        builder2.priceOption = PickCardFactory.CardType.picks_vip;
        builder2.useDefaultPrices = false;
        builder2.onCloseCallback = voidCallback2;
        builder2.build().show();
    }
}
