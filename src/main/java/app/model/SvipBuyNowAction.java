/*
 * Buy-now action for the SVIP guide card. It ignores the emitted value, sets the shared handled
 * flag and marks the boost-and-see intro as shown. It then opens a likers popup that runs onClose
 * when it closes. Click events are logged only while the dating-or-VIP flag is on.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class SvipBuyNowAction implements Action1 {
    private final HomePopupController controller;
    private final boolean[] handled;
    private final MainBaseAct activity;
    private final VoidCallback2 onClose;

    public SvipBuyNowAction(HomePopupController controller, boolean[] handled, MainBaseAct activity, VoidCallback2 onClose) {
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
        // Set before anything else, so callbacks gated on this array skip their callback.
        handled[0] = true;
        if (AbTestUtils.isDatingOrVipEnabled()) {
            PutongApp.eventTracker.trackEvent(true, "svip_v1_guide_card_page_buy_now_click", true, new Object[0]);
        }
        // Marked before the popup opens, unlike SvipBuyNowResult, which marks it after.
        controller.globalBoostAndSeeIntroShown.set(true);
        // The repay experiment picks the detain-style popup; otherwise the standard likers dialog
        // opens, with the same source tag.
        if (AbTestUtils.isRepayExp1Or2()) {
            DetainPopups.showLikersPopup(activity, false, onClose, "newUserGuideSee");
        } else {
            PickCardFactory.showLikersDialog(activity, onClose, "newUserGuideSee");
        }
        // Logged after the popup is requested, so each buy-now click under the flag produces two
        // events.
        if (AbTestUtils.isDatingOrVipEnabled()) {
            PutongApp.eventTracker.trackEvent(true, "svip_v1_guide_card_page_buy_now_click_see_alert", true, new Object[0]);
        }
    }
}
