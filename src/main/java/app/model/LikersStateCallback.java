/*
 * Records a chosen user and card on the adapter's LikersAct, then, only when
 * AbTestUtils.isRedpacketAny() is true, removes the pending show-guide task from UiHandler and
 * dismisses the tip if it is showing.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersStateCallback implements VoidCallback2 {
    private final LikersAct.LikersAdapter adapter;
    private final UserProfile7 user;
    private final LikersCardView card;

    public LikersStateCallback(LikersAct.LikersAdapter adapter, UserProfile7 user, LikersCardView card) {
        this.adapter = adapter;
        this.user = user;
        this.card = card;
    }

    public final void call() {
        LikersAct.LikersAdapter adapter = this.adapter;
        UserProfile7 user = this.user;
        LikersCardView card = this.card;

        // Both selection fields are written before the A/B check, so they change whatever the flag
        // returns.
        adapter.likersAct.selectedUser = user;
        adapter.likersAct.currentCard = card;
        if (AbTestUtils.isRedpacketAny()) {
            UiHandler.removeCallbacks(LikersAct.getShowGuideTask(adapter.likersAct));
            // The tip is dismissed only when isTipShown reports it as shown.
            if (LikersAct.isTipShown(adapter.likersAct)) {
                LikersAct.dismissTip(adapter.likersAct);
            }
        }
    }
}
