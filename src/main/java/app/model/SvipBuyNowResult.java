/*
 * Reacts to a Boolean answer on the SVIP guide card. True follows the same path as
 * SvipBuyNowAction: it sets the handled flag, logs events and opens a likers popup. False only
 * logs a pass click. The boost-and-see intro is marked as shown for either answer.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class SvipBuyNowResult implements Action1 {
    private final HomePopupController controller;
    private final boolean[] handled;
    private final MainBaseAct activity;
    private final VoidCallback2 onClose;

    public SvipBuyNowResult(HomePopupController controller, boolean[] handled, MainBaseAct activity, VoidCallback2 onClose) {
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
        // Values that are not Boolean, including null, do nothing at all.
        if (obj instanceof Boolean) {
            if (((Boolean) obj).booleanValue()) {
                // Only a true answer sets handled[0]; after false, gated callbacks sharing the
                // array still run.
                handled[0] = true;
                if (AbTestUtils.isDatingOrVipEnabled()) {
                    PutongApp.eventTracker.trackEvent(true, "svip_v1_guide_card_page_buy_now_click", true, new Object[0]);
                }
                // The repay experiment picks the detain-style popup; otherwise the standard likers
                // dialog opens.
                if (AbTestUtils.isRepayExp1Or2()) {
                    DetainPopups.showLikersPopup(activity, false, onClose, "newUserGuideSee");
                } else {
                    PickCardFactory.showLikersDialog(activity, onClose, "newUserGuideSee");
                }
                if (AbTestUtils.isDatingOrVipEnabled()) {
                    PutongApp.eventTracker.trackEvent(true, "svip_v1_guide_card_page_buy_now_click_see_alert", true, new Object[0]);
                }
            } else if (AbTestUtils.isDatingOrVipEnabled()) {
                PutongApp.eventTracker.trackEvent(true, "svip_v1_guide_card_page_pass_click", true, new Object[0]);
            }
            // Set for both answers, after any popup has been requested.
            controller.globalBoostAndSeeIntroShown.set(true);
        }
    }
}
