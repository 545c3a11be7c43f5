/*
 * Runnable used as VipDetainPopupAction's positive action. It calls showVipDetainPopup with the
 * same user, card type and autoVip, whose callback is another VipDetainPopupAction, so declining
 * again can repeat the cycle.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ShowVipUndoTask implements Runnable {

    private final Act activity;

    private final UserProfile7 user;

    private final PickCardFactory.CardType cardType;

    private final boolean autoVip;

    public ShowVipUndoTask(Act activity, UserProfile7 user, PickCardFactory.CardType cardType, boolean autoVip) {
        this.activity = activity;
        this.user = user;
        this.cardType = cardType;
        this.autoVip = autoVip;
    }

    @Override
    public void run() {
        DetainPopups.showVipDetainPopup(activity, user, cardType, autoVip, "detainPopup");
    }
}
