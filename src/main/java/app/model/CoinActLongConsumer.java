/*
 * Consumer that casts each emitted value to Long and passes it, with the LiveCoinAct captured at
 * construction, to LiveCoinAct.updateBalance.
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class CoinActLongConsumer implements Action1 {
    private final LiveCoinAct activity;

    public CoinActLongConsumer(final LiveCoinAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LiveCoinAct.updateBalance(this.activity, (Long) value);
    }
}
