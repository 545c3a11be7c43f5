package app.model;

import com.p1.mobile.putong.core.ui.vip.promotion.PromotionAct;

/**
 * The membership offer page's logic: the offer is done once the user is a member.
 */
public final class PromotionPresenter implements Presenter {

    public final PromotionAct act;

    public PromotionPresenter(PromotionAct act) {
        this.act = act;
        // Back from the membership page (or any later resume) with a membership: the offer is done.
        act.resumeEvents.subscribe(event -> {
            if (UserSession.isVip()) {
                act.finish();
            }
        });
    }
}
