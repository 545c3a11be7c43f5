/*
 * Reacts to a Boolean answer from the privacy-membership guide. On true, it sets the shared
 * handled flag, logs the purchase click and opens the privacy-membership purchase dialog with
 * onClose attached. For either answer it marks the intro as shown.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class PrivacyMembershipResult implements Action1 {
    private final HomePopupController controller;
    private final boolean[] handled;
    private final MainBaseAct activity;
    private final VoidCallback2 onClose;

    public PrivacyMembershipResult(HomePopupController controller, boolean[] handled, MainBaseAct activity, VoidCallback2 onClose) {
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
        // Values that are not Boolean, including null, leave both the flag and the intro state
        // untouched.
        if (obj instanceof Boolean) {
            if (((Boolean) obj).booleanValue()) {
                handled[0] = true;
                PutongApp.eventTracker.trackEvent(true, "privacyMembership_guide_page_purchase.click", false, new Object[0]);
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity).withType(PickCardFactory.PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP);
                builder.onCloseCallback = onClose;
                builder.showFrom = "newUserGuidePrivacy";
                builder.build().show();
            }
            // Runs for false too. A false answer opens nothing and leaves handled[0] unchanged, so
            // gated callbacks still run their callback.
            controller.privacyMembershipIntroShown.set(true);
        }
    }
}
