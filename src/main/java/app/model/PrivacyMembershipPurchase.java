/*
 * Purchase-click action for the privacy-membership guide. It ignores the emitted value, sets the
 * shared handled flag, marks the intro as shown and logs the click. It then opens a
 * privacy-membership purchase dialog tagged with its source, which runs onClose when it closes.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class PrivacyMembershipPurchase implements Action1 {
    private final HomePopupController controller;
    private final boolean[] handled;
    private final MainBaseAct activity;
    private final VoidCallback2 onClose;

    public PrivacyMembershipPurchase(HomePopupController controller, boolean[] handled, MainBaseAct activity, VoidCallback2 onClose) {
        this.controller = controller;
        this.handled = handled;
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void call(Object obj) {
        HomePopupController controller = this.controller;
        boolean[] handled = this.handled;
        MainBaseAct activity = this.activity;
        VoidCallback2 onClose = this.onClose;
        // Set unconditionally and before the dialog opens, so callbacks gated on this array skip
        // their wrapped callback.
        handled[0] = true;
        controller.privacyMembershipIntroShown.set(true);
        PutongApp.eventTracker.trackEvent(true, "privacyMembership_guide_page_purchase.click", false, new Object[0]);
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity).withType(PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP);
        builder.onCloseCallback = onClose;
        // The source tag is the same one PrivacyMembershipResult uses.
        builder.showFrom = "newUserGuidePrivacy";
        builder.build().show();
    }
}
