/*
 * Action1 that passes a Long balance to LiveWalletAct.updateBalance for the activity it was built
 * with.
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;

public final class WalletBalanceCallback implements Action1 {
    private final LiveWalletAct activity;

    public WalletBalanceCallback(LiveWalletAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object balance) {
        LiveWalletAct.updateBalance(this.activity, (Long) balance);
    }
}
