/*
 * Callback that opens the coin page from the stored activity with arguments 3 and an empty string,
 * the same intent GiftOrCoinOnResult starts in its multi-gift branch.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.wallet.CoinAct;

final class OpenCoinPageAction implements VoidCallback2 {
    private final MainBaseAct activity;

    public OpenCoinPageAction(MainBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        MainBaseAct activity = this.activity;
        activity.startActivity(CoinAct.newIntent(activity, 3, ""));
    }
}
