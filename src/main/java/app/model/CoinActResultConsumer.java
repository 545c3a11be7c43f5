/*
 * Consumer that casts each emitted value to PayChannel and reports it, with the captured
 * LiveCoinAct, through LiveCoinAct.trackPurchaseClick.
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class CoinActResultConsumer implements Action1 {
    private final LiveCoinAct activity;

    public CoinActResultConsumer(final LiveCoinAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LiveCoinAct.trackPurchaseClick(this.activity, (PayChannel) value);
    }
}
